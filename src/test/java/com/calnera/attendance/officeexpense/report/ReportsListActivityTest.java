/*
 * Drives ReportsListActivity under Robolectric over real files in a report folder. report writes a
 * file with known bytes and a set modified time. open starts the activity for a list type and runs
 * the main looper's pending work. list lays out the RecyclerView so its rows exist, rowName and
 * rowAction read or click a row through its dialog, and read pulls bytes back through a content
 * Uri. setUp makes AsyncTask work run at once and grants storage permissions before any activity
 * starts.
 */
package com.calnera.attendance.officeexpense.report;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list of saved reports: its order, its row actions and its empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsListActivityTest {

    @Before
    public void setUp() {
        // Runs each AsyncTask's work on the calling thread, so the file list is loaded by the time
        // the activity is returned.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void listsSortsOpensSharesAndDeletesTheFolderFiles() throws IOException {
        File dir = new File(AppConstants.parentReportFolderPath(), Constants.SALARY_SLIP_DIRECTORY);
        // The two times only fix the order: older gets 1,600,000,000,000 ms and newer
        // 1,700,000,000,000 ms; their contents "11" and "222" later tell which file a Uri points
        // to.
        File older = report(dir, "Attendance_Report_older.pdf", 1_600_000_000_000L);
        File newer = report(dir, "Attendance_Report_newer.pdf", 1_700_000_000_000L);
        ReportsListActivity activity = open(Constants.REPORT_TYPE_SALARY_SLIP);
        assertEquals("Attendance Report", ((TextView) activity.findViewById(R.id.textTitle)).getText().toString());
        // The first listing is newest first, by modified time.
        assertEquals(newer.getName(), rowName(activity, 0));
        assertEquals(older.getName(), rowName(activity, 1));

        // Clicking imgAdd reverses the order, so the older file moves to row 0.
        activity.findViewById(R.id.imgAdd).performClick();
        assertEquals(older.getName(), rowName(activity, 0));

        // The view intent is wrapped: the started activity's EXTRA_INTENT holds it, and reading
        // "11" proves it opens the older file at row 0.
        rowAction(activity, 0, R.id.txtOpen);
        Intent open = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("content", open.getData().getScheme());
        assertEquals("11", read(activity, open.getData()));

        // Row 1 is now the newer file, so the shared stream reads "222".
        rowAction(activity, 1, R.id.txtShare);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("222", read(activity, (Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)));

        // Delete asks first; only btnOk on the confirmation dialog removes the file and the row.
        rowAction(activity, 0, R.id.txtDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertFalse(older.exists());
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals(newer.getName(), rowName(activity, 0));
        rowAction(activity, 0, R.id.txtDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        assertFalse(newer.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void anEmptyFolderShowsTheNoDataPanel() {
        // The folder exists but holds no files.
        new File(AppConstants.parentReportFolderPath(), Constants.SUMMARY_REPORT_DIRECTORY).mkdirs();
        ReportsListActivity activity = open(Constants.REPORT_TYPE_SUMMARY_REPORT);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linData).getVisibility());
    }

    /**
     * The content is chosen by name: a name containing "older" gets "11", any other "222". The
     * assertTrue fails the test if the file system refuses the modified time.
     */
    private static File report(File dir, String name, long modified) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.contains("older") ? "11".getBytes() : "222".getBytes());
        }
        assertTrue(file.setLastModified(modified));
        return file;
    }

    private static ReportsListActivity open(int listType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportsListActivity.class)
                .putExtra(ReportsListActivity.EXTRA_LIST_TYPE, listType);
        ReportsListActivity activity = Robolectric.buildActivity(ReportsListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(ReportsListActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Without measure and layout the RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null; measure(0, 0) is an unspecified size, and
        // 5000 pixels of height leaves room for every row used here.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 5000);
        return recycler;
    }

    private static String rowName(ReportsListActivity activity, int position) {
        View row = list(activity).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.txtFileName)).getText().toString();
    }

    /**
     * Clicking a row opens its action dialog; the chosen action must also close it.
     */
    private static void rowAction(ReportsListActivity activity, int position, int action) {
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(action).performClick();
        assertFalse(dialog.isShowing());
    }

    private static String read(ReportsListActivity activity, Uri uri) throws IOException {
        // One read into 16 bytes is enough for the two- or three-byte files that report writes.
        byte[] bytes = new byte[16];
        int length = activity.getContentResolver().openInputStream(uri).read(bytes);
        return new String(bytes, 0, length);
    }
}
