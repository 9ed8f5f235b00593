/*
 * Robolectric tests of the profile screen opened as a new profile, the way the first run opens it:
 * openNewProfile builds the intent with a model that holds only an id, fill sets the five text
 * fields and save taps the done icon and idles the main looper so the save and what it triggers
 * finish. One test saves with a photo from the cropper and checks the stored row, the copied
 * image, the preferences and the start of the main screen. Another checks that a blank name and a
 * malformed email are refused and leave no trace, and the last that a secure device is offered the
 * app lock. The database singleton is destroyed after each test.
 */
package com.calnera.attendance.officeexpense.appBase.view.user;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.view.main.MainActivity;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first-run admin profile: its checks, the save and the way on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AddEditUserActivityTest {
    /**
     * The application context, used for intents, the database and the preferences alike.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    /**
     * The profile screen as the disclosure screen opens it on the first run.
     */
    private AddEditUserActivity openNewProfile(String id) {
        // Only the id is set; it is the key later looked up through getDetails.
        UserRowModel model = new UserRowModel();
        model.setId(id);
        // Not an edit and no list position (-1), so the screen treats this as a new profile.
        Intent intent = new Intent(context, AddEditUserActivity.class)
                .putExtra(AddEditUserActivity.EXTRA_IS_EDIT, false)
                .putExtra(AddEditUserActivity.EXTRA_POSITION, -1)
                .putExtra(AddEditUserActivity.EXTRA_MODEL, model);
        return Robolectric.buildActivity(AddEditUserActivity.class, intent).setup().get();
    }

    private void fill(AddEditUserActivity activity, String fullName, String email) {
        ((EditText) activity.findViewById(R.id.etCompanyName)).setText("Calnera Works");
        ((EditText) activity.findViewById(R.id.etDesignation)).setText("Owner");
        ((EditText) activity.findViewById(R.id.etFullName)).setText(fullName);
        ((EditText) activity.findViewById(R.id.etMobileNo)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
    }

    private void save(AddEditUserActivity activity) {
        // The done icon runs the checks and the save.
        activity.findViewById(R.id.imgOther).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileIsSavedWithItsPhotoAndTheMainScreenOpens() throws Exception {
        // Storage permissions are granted before the photo step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        AddEditUserActivity activity = openNewProfile("admin-1");
        fill(activity, "Asha Rao", "asha@mail.example");

        // The photo comes back from the cropper as a file, which the profile keeps a copy of.
        activity.findViewById(R.id.imgProfile).performClick();
        // Tapping the photo starts the crop screen for a result; the test checks its class and
        // answers in its place.
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // A three-byte file in the cache directory serves as the cropped image, so the copy can be
        // compared byte for byte.
        File cropped = new File(context.getCacheDir(), "cropped.jpg");
        Files.write(cropped.toPath(), new byte[]{1, 2, 3});
        // The crop result carries the image URI under the extra key the crop library uses for its
        // result.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT_URI", Uri.fromFile(cropped)));
        save(activity);

        UserRowModel stored = AppDataBase.getAppDatabase(context).userDao().getDetails("admin-1");
        assertEquals("Asha Rao", stored.getFullName());
        assertEquals("Calnera Works", stored.getCompanyName());
        assertEquals("asha@mail.example", stored.getEmailId());
        File photo = new File(stored.getProfileImagePath());
        // The copy lives in an ImagesUser folder beside the database file, not at the cropped
        // file's path.
        assertEquals(new File(context.getDatabasePath("attendance.db").getParent(), "ImagesUser"), photo.getParentFile());
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(photo.toPath()));
        // Saving makes this profile the current user and clears the first-launch flag.
        assertEquals("admin-1", AppPref.getCurrentUserId(context));
        assertFalse(AppPref.isFirstLaunch(context));
        // The main screen is started and this screen finishes, so back does not return to the
        // profile.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileWithoutNameOrWithBadEmailIsRefused() {
        AddEditUserActivity activity = openNewProfile("admin-2");
        // A name of spaces alone counts as empty, so the name is trimmed before the check.
        fill(activity, "  ", "asha@mail.example");
        save(activity);
        assertEquals("Please enter Full Name", ShadowToast.getTextOfLatestToast());

        // An email without "@" is refused; each save leaves a toast, so the latest one is read
        // after each attempt.
        fill(activity, "Asha Rao", "asha.mail.example");
        save(activity);
        assertEquals("Please enter valid Email", ShadowToast.getTextOfLatestToast());

        // Neither refused save stored a row, started a screen or cleared the first-launch flag.
        assertNull(AppDataBase.getAppDatabase(context).userDao().getDetails("admin-2"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(AppPref.isFirstLaunch(context));
    }

    @Test
    public void onASecureDeviceTheProfileOffersTheAppLock() {
        // Marks the device secure through the KeyguardManager shadow before the screen opens, so
        // the save offers the app lock dialog.
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        AddEditUserActivity activity = openNewProfile("admin-3");
        fill(activity, "Asha Rao", "asha@mail.example");
        save(activity);

        // OK on the lock dialog accepts the app lock; the idle then lets the follow-up run before
        // the preference is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppPref.isSystemLock(context));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
