package com.calnera.attendance.officeexpense;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would, from the manifest's launcher activity: each activity that the
 * app starts comes up in turn, with the main looper run (delayed starts included). A PNG of each
 * screen goes to target/screens/ and its texts are printed. Not part of the test suite: run it with
 * mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private int step;

    /** A first run (Splash, disclosure, profile, main screen), then a later run from the launcher. */
    @Test
    public void start() throws Exception {
        // The app's package is instrumented, so its System.currentTimeMillis() reads Robolectric's
        // clock; set it to the real time, as a phone's clock is.
        SystemClock.setCurrentTimeMillis(Calendar.getInstance().getTimeInMillis());
        run("first run");
        run("later run");
    }

    private void run(String title) throws Exception {
        System.out.println("==== " + title);
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screens = 0; intent != null && screens < 6; screens++) {
            step++;
            Dialog before = ShadowDialog.getLatestDialog();
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            String name = activity.getClass().getSimpleName();
            System.out.println("== " + step + ". " + name);
            Dialog dialog = ShadowDialog.getLatestDialog();
            View root = dialog != before && dialog.isShowing() ? dialog.getWindow().getDecorView()
                    : activity.getWindow().getDecorView();
            printTexts(root);
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(new File(dir, step + "-" + name + ".png"))) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                actAsUser(activity);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /**
     * What a person does on a screen that waits for them: accepts the open dialog, or fills the
     * empty fields of the profile and saves it.
     */
    private static void actAsUser(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog && dialog.isShowing()) {
            System.out.println("   (accepts the dialog)");
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else if (activity.getClass().getSimpleName().equals("AddEditUserActivity")) {
            System.out.println("   (fills in the profile and saves it)");
            fill(activity.getWindow().getDecorView());
            activity.findViewById(R.id.imgOther).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static void fill(View view) {
        if (view instanceof EditText && ((EditText) view).getText().length() == 0 && view.isShown()) {
            String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase();
            ((EditText) view).setText(name.contains("email") ? "office@example.com"
                    : name.contains("mobile") ? "5550100" : "Sample " + name.substring(2));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fill(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
