/*
 * Drives the start screens under Robolectric and checks where each one leads. On a first run, the
 * splash starts the disclosure screen at once and schedules the reminder alarms. Accepting the
 * disclosure dialog records consent and opens a new-profile screen, while declining it finishes
 * the screen with nothing started. On later runs the splash waits, then opens the main screen, or
 * first the device-credential prompt when the app's lock setting and a secure device lock are both
 * present. Preferences written through AppPref and the database singleton are shared state, and
 * idling the paused main looper stands in for time passing.
 */
package com.calnera.attendance.officeexpense.appBase.view;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.view.main.MainActivity;
import com.calnera.attendance.officeexpense.appBase.view.user.AddEditUserActivity;
import com.calnera.attendance.officeexpense.notification.AlarmReceiver;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as a user meets it: splash, disclosure, then the profile on a first run or the
 * main screen (behind the device lock when it is set) on a later one.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * The application context, used both for AppPref reads and writes and for the system services
     * whose shadows the tests inspect.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Drops the singleton database so the next test builds a new one instead of carrying this
        // test's rows over.
        AppDataBase.destroyInstance();
    }

    @Test
    public void firstRunAsksConsentThenOpensTheNewProfileAndSetsTheAlarms() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The version label is already filled in once the splash has been set up.
        assertEquals("Version 1.0", ((TextView) splash.findViewById(R.id.versionApp)).getText().toString());
        // The first run goes on at once, to the consent screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DisclosureActivity.class.getName(), next.getComponent().getClassName());
        // The splash is finishing as soon as it has handed over to the disclosure screen.
        assertTrue(splash.isFinishing());
        List<Integer> codes = new ArrayList<>();
        // Each scheduled alarm holds a PendingIntent; its saved intent shows the receiving
        // component and the request-code extra, read with 0 when absent.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(context.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(AlarmReceiver.class.getName(), broadcast.getComponent().getClassName());
            codes.add(broadcast.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0));
        }
        // Only presence is checked, so other alarms may be scheduled alongside these two.
        assertTrue(codes.contains(Constants.REQUEST_CODE_SET_ALARM));
        assertTrue(codes.contains(Constants.REQUEST_CODE_REMIND_3));

        DisclosureActivity disclosure = Robolectric.buildActivity(DisclosureActivity.class, next).setup().get();
        // The disclosure shows its dialog during setup, so the latest dialog is that one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith(Constants.DISCLOSURE_DIALOG_DESC));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's follow-up work is posted to the main looper; idling runs it before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppPref.IsTermsAccept(context));
        Intent profile = shadowOf(disclosure).getNextStartedActivity();
        assertEquals(AddEditUserActivity.class.getName(), profile.getComponent().getClassName());
        // The defaults given here (true and 0) differ from the expected values, so these pass only
        // when the extras were put explicitly: false for a new user and position -1.
        assertFalse(profile.getBooleanExtra(AddEditUserActivity.EXTRA_IS_EDIT, true));
        assertEquals(-1, profile.getIntExtra(AddEditUserActivity.EXTRA_POSITION, 0));
        UserRowModel newUser = profile.getParcelableExtra(AddEditUserActivity.EXTRA_MODEL);
        // A non-empty id shows the new user model is created with its id before the profile screen
        // opens.
        assertTrue(newUser.getId().length() > 0);
        assertTrue(disclosure.isFinishing());
    }

    @Test
    public void decliningTheDisclosureLeavesTheApp() {
        DisclosureActivity disclosure = Robolectric.buildActivity(DisclosureActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppPref.IsTermsAccept(context));
        // Declining starts no screen, finishes the disclosure and leaves consent unset.
        assertNull(shadowOf(disclosure).getNextStartedActivity());
        assertTrue(disclosure.isFinishing());
    }

    @Test
    public void laterRunOpensTheMainScreenAfterTheSplash() {
        // Consent given and first launch done make the splash take the later-run path.
        AppPref.setIsTermsAccept(context, true);
        AppPref.setFirstLaunch(context, false);
        // The lock setting alone does nothing while the device has no secure lock.
        AppPref.setSystemLock(context, true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts right after setup; the 3000 ms idle moves the looper clock past the
        // splash's wait.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Leaving the splash before the delay ends goes no further.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        // Back and destruction before the wait runs out must cancel the pending start; idling the
        // same span afterwards shows nothing fires.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void laterRunWithTheDeviceLockAsksForItBeforeTheMainScreen() {
        AppPref.setIsTermsAccept(context, true);
        AppPref.setFirstLaunch(context, false);
        ShadowKeyguardManager keyguard = shadowOf(context.getSystemService(KeyguardManager.class));
        // Both flags are set so the device counts as secure through either keyguard check.
        keyguard.setIsDeviceSecure(true);
        keyguard.setIsKeyguardSecure(true);

        // Without the app's lock setting the secure device goes straight on.
        SplashActivity unlocked = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(MainActivity.class.getName(), shadowOf(unlocked).getNextStartedActivity().getComponent().getClassName());

        AppPref.setSystemLock(context, true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent prompt = shadowOf(splash).getNextStartedActivity();
        assertNotNull(prompt);
        // The prompt is the platform's confirm-credential intent, started for a result that the
        // splash receives.
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, prompt.getAction());

        // A failed or cancelled unlock closes the app; a good one opens the main screen.
        shadowOf(splash).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        // A fresh splash repeats the wait and the prompt, this time answered with RESULT_OK.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent secondPrompt = shadowOf(again).getNextStartedActivity();
        shadowOf(again).receiveResult(secondPrompt, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
