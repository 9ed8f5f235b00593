/*
 * Launch screen that shows the app version and then picks the first real screen. On a first launch
 * it schedules all alarms and routes at once; otherwise it waits three seconds first. Users who
 * have not accepted the terms go to the disclosure screen, and a first launch goes to user setup
 * with a fresh user model. Otherwise the main screen opens, after a device-credential check when
 * the device is secured and the app lock preference is on. Every path that opens another screen
 * finishes this one, so back does not return here.
 */
package com.calnera.attendance.officeexpense.appBase.view;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.view.main.MainActivity;
import com.calnera.attendance.officeexpense.appBase.view.user.AddEditUserActivity;
import com.calnera.attendance.officeexpense.notification.AlarmUtil;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;

public class SplashActivity extends AppCompatActivity {

    private static final int LOCK_REQUEST_CODE = 221;
    private Context context;
    /**
     * Holds the delayed routing task so onDestroy can cancel it.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the try block because the routing below needs it even if layout setup fails.
        context = SplashActivity.this;
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_splash);
            ((TextView) findViewById(R.id.versionApp)).setText(AppConstants.getVersion(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isFirstLaunch is read again in openMainActivity to choose user setup over the lock
        // check.
        if (AppPref.isFirstLaunch(context)) {
            AlarmUtil.setAllAlarm(SplashActivity.this);
            openMainActivity();
        } else {
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    // Start your app main activity
                    openMainActivity();
                }
            }, 3000);

        }
    }

    @Override
    protected void onDestroy() {
        // A splash left before the delay ends does not go on to the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /*___________Open main activity for the application___________*/
    private void openMainActivity() {
        try {
            // The terms check comes first, so a user who has not accepted reaches neither user
            // setup nor the lock check, even on a first launch.
            if (AppPref.IsTermsAccept(context)) {
                if (!AppPref.isFirstLaunch(context)) {
                    checkSysLock();
                } else {
                    addUser();
                }
            } else {
                startActivity(new Intent(SplashActivity.this, DisclosureActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Add new User*/
    private void addUser() {
        UserRowModel rowModel = new UserRowModel();
        // The new model gets a fresh id, and position -1 and isEdit false are passed as extras
        // with it.
        rowModel.setId(AppConstants.getUniqueId());
        openItemDetail(-1, rowModel, false);
    }


    /*_______Open First User Detail_______*/
    private void openItemDetail(int position, UserRowModel rowModel, boolean isEdit) {
        Intent intent = new Intent(context, AddEditUserActivity.class);
        intent.putExtra(AddEditUserActivity.EXTRA_IS_EDIT, isEdit);
        intent.putExtra(AddEditUserActivity.EXTRA_POSITION, position);
        intent.putExtra(AddEditUserActivity.EXTRA_MODEL, rowModel);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /*_______Check System app lock_______*/
    private void checkSysLock() {
        // The credential prompt needs both a secured device and the app lock preference; if either
        // is off, the main screen opens directly.
        if (AppConstants.isDeviceSecure(context) && AppPref.isSystemLock(context)) {
            authenticateApp();
        } else {
            openMainScreen();
        }
    }


    private void openMainScreen() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }


    /*_____________ App lock of OS Start _______________*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOCK_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                //If unlocked then go next
                openMainScreen();
            } else {
                // Any result other than OK, such as backing out of the prompt, closes the splash
                // without opening the main screen.
                finish();
            }
        }
    }

    //Authenticate App in case of Android 5.0+ devices
    private void authenticateApp() {
        KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent authIntent = km.createConfirmDeviceCredentialIntent(getResources().getString(R.string.unlock), getResources().getString(R.string.confirm_pattern));
            startActivityForResult(authIntent, LOCK_REQUEST_CODE);
        }
    }


    /*_____________ App lock of OS end _______________*/

}
