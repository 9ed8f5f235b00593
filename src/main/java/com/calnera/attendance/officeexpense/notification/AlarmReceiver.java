/*
 * Receives alarm broadcasts and acts on the request code carried in the intent. The set-alarm code
 * posts a reminder notification that opens the splash screen, and the two remind codes hand off to
 * AlarmUtil to schedule further alarms. The fields hold values from the latest broadcast and are
 * overwritten on each call.
 */
package com.calnera.attendance.officeexpense.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.view.SplashActivity;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Channel name and id used on Android O and later, where every notification has to belong to a
     * channel.
     */
    public static final String NOTIFICATION_CHANNEL_NAME = "AttendanceManager";
    public static final String NOTIFICATION_CHANNEL_ID = "com.calnera.attendance.officeexpense";
    Notification.Builder nBuilder;
    int requestCode = 0;
    String notificationMsg = "";

    public AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without this extra yields 0.
        requestCode = intent.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0);
        Log.i("AlarmUtil request code", requestCode + "");
        if (requestCode == Constants.REQUEST_CODE_SET_ALARM) {
            setNotification(context);
        } 
        // This check is separate from the REQUEST_CODE_SET_ALARM check above, so showing the
        // notification does not stop a later match. REQUEST_CODE_REMIND_3 and REQUEST_CODE_REMIND_24
        // each hand off to their own AlarmUtil calls.
        if (requestCode == Constants.REQUEST_CODE_REMIND_3) {
            AlarmUtil.remind24(context);
        } else if (requestCode == Constants.REQUEST_CODE_REMIND_24) {
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarmNotification(context);
        }
    }
    
    private void setNotification(Context context) {
        notificationMsg = Constants.DEFAULT_NOTIFICATION_DETAIL_TEXT;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        
        Intent intent = new Intent(context, SplashActivity.class);
        // Tags the launch with the alarm id so the opened activity can tell it came from this
        // notification.
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME_ID, Constants.REQUEST_CODE_ALARM_ID);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means each new notification reuses the same
        // PendingIntent and overwrites its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is allowed and does not reset user changes to
            // it, so this can run on every alarm.
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(mChannel);
            
            nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        } else {
            // Before Android O the builder takes no channel id; the rest of the chain is the same
            // as above.
            nBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        }
        
        // The fixed id makes each new reminder replace one still shown instead of adding another.
        mNotificationManager.notify(Constants.REQUEST_CODE_ALARM_ID, nBuilder.build());
    }
    
}
