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
import com.calnera.attendance.officeexpense.appBase.view.SplashActivity;

/**
 * Dispatches alarm broadcasts on the REQUEST_CODE_ALARM_NAME extra.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_CHANNEL_NAME = "AttendanceManager";
    public static final String NOTIFICATION_CHANNEL_ID = "com.calnera.attendance.officeexpense";
    Notification.Builder nBuilder;
    int requestCode = 0;
    String notificationMsg = "";

    public AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, which matches no code, so the broadcast is ignored.
        requestCode = intent.getIntExtra("REQUEST_CODE_ALARM_NAME", 0);
        Log.i("AlarmUtil request code", requestCode + "");
        if (requestCode == 1111) {
            setNotification(context);
        } 
        // This check is separate from the 1111 check above, so showing the notification does not
        // stop a later match. 1103 and 1124 each hand off to their own AlarmUtil calls.
        if (requestCode == 1103) {
            AlarmUtil.remind24(context);
        } else if (requestCode == 1124) {
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarmNotification(context);
        }
    }
    
    private void setNotification(Context context) {
        notificationMsg = "Its time to mark daily Attendance for employees";
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("REQUEST_CODE_ALARM_NAME_ID", 11104);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent for every alarm
        // and refreshes its extras each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        
        // Channels are required from API 26. Creating one again with the same id on each alarm
        // does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
        
        // The fixed id means each new reminder replaces the one already shown instead of stacking.
        mNotificationManager.notify(11104, nBuilder.build());
    }
    
}
