/*
 * Static helpers shared by the screen tests. Screens are built with Robolectric's activity
 * controller, and the main looper is idled so posted work runs before the helper returns. A
 * parent's started-for-result intent is used to open the child, and a finished child's result code
 * and data are fed back to the parent. Rows are read by laying the root out at 1080 by 6000 pixels
 * and joining each row's visible TextViews into "text|" strings, which the tests compare directly.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the expense home, category, mode, statistics and demo note tests: start a
 * screen, follow the screen it asked for, hand a finished child's result back, read rows.
 */
final class ExpenseScreens {

    /**
     * Holds static helpers only, so there are no instances.
     */
    private ExpenseScreens() {
    }

    static <T extends Activity> T open(Class<T> type) {
        // The default intent names the class and carries no extras.
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible. idle then runs the
        // work those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen that the parent last asked for, as the system would. */
    static <T extends Activity> T openRequested(Activity parent, Class<T> type) {
        // This takes the parent's next recorded request, so each request opens only once. A later
        // call sees the request after it.
        Intent intent = shadowOf(parent).getNextStartedActivityForResult().intent;
        return open(type, intent);
    }

    static void returnResult(Activity parent, Activity child) {
        // The child must already have finished before its result is delivered.
        assertTrue(child.isFinishing());
        // The request intent names only the child's class. The parent receives the child's own
        // result code and result intent.
        shadowOf(parent).receiveResult(new Intent(RuntimeEnvironment.getApplication(), child.getClass()),
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /**
     * Inserts one transaction with a new unique id. The type is one of the CAT_TYPE int constants,
     * and times are epoch milliseconds.
     */
    static void add(AppDataBase db, int type, double amount, long time, String categoryId, String modeId) {
        TransactionRowModel row = new TransactionRowModel();
        row.setId(AppConstants.getUniqueId());
        row.setType(type);
        row.setAmount(amount);
        row.setDateTimeInMillis(time);
        row.setCategoryId(categoryId);
        row.setModeId(modeId);
        db.transactionDao().insert(row);
    }

    static String money(double amount) {
        // Builds the expected text for an amount from the stored currency symbol and the app's
        // price formatter.
        return AppPref.getCurrencySymbol(MyApp.getInstance()) + AppConstants.getFormattedPrice(amount);
    }

    /** The row of the recycler that shows the text. */
    static View row(RecyclerView recycler, String text) {
        // Lays out first so rows bound since the last pass are attached. Only attached children
        // are searched, and contains matches any part of the joined text, so a longer name holding
        // the text would also match.
        layout(recycler.getRootView());
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (texts(recycler.getChildAt(i)).contains(text)) {
                return recycler.getChildAt(i);
            }
        }
        // The message lists every shown row to help when the text is missing.
        throw new AssertionError("no row with " + text + " in " + rows(recycler));
    }

    /** The texts of each row the recycler shows, in order. */
    static List<String> rows(RecyclerView recycler) {
        // Idles first so pending adapter updates are applied before the rows are read.
        idle();
        layout(recycler.getRootView());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(texts(recycler.getChildAt(i)));
        }
        return rows;
    }

    static String texts(View view) {
        // Views that are GONE or INVISIBLE add nothing, so a hidden icon or panel never shows up
        // in row text.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Each TextView's text ends with "|". A row with a name and an amount reads
            // "name|amount|".
            return ((TextView) view).getText() + "|";
        }
        StringBuilder builder = new StringBuilder();
        // Views that are neither text nor groups, such as images, add nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                builder.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return builder.toString();
    }

    static void layout(View root) {
        // An exact size taller than a phone screen, so the recycler can lay out more rows than a
        // real screen would show.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    static void idle() {
        // Runs the tasks on the main looper that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
