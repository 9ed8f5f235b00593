package com.calnera.attendance.officeexpense.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;

import java.util.Calendar;

/**
 * Schedules the broadcasts that AlarmReceiver switches on, each carrying its request code under
 * Constants.REQUEST_CODE_ALARM_NAME: the daily attendance notification (REQUEST_CODE_SET_ALARM) and
 * the two reminders that hand over to each other (REQUEST_CODE_REMIND_3 after three hours, then
 * REQUEST_CODE_REMIND_24 a day later, which schedules the three-hour one and the daily one again).
 * Setting an alarm again with the same code replaces the one already set.
 */
public class AlarmUtil {

    public static void setAllAlarm(Context context) {
        setAlarmNotification(context);
        remind3hour(context);
    }

    /**
     * Repeats every day at the hour and minute of AppPref's notification time, starting at the
     * next such time after now.
     */
    public static void setAlarmNotification(Context context) {
        Calendar notificationTime = Calendar.getInstance();
        notificationTime.setTimeInMillis(AppPref.getNotificanTime(context));

        Calendar nextDue = Calendar.getInstance();
        nextDue.set(Calendar.HOUR_OF_DAY, notificationTime.get(Calendar.HOUR_OF_DAY));
        nextDue.set(Calendar.MINUTE, notificationTime.get(Calendar.MINUTE));
        nextDue.set(Calendar.SECOND, 0);
        nextDue.set(Calendar.MILLISECOND, 0);
        if (!nextDue.after(Calendar.getInstance())) {
            nextDue.add(Calendar.DAY_OF_MONTH, 1);
        }
        getAlarmManager(context).setRepeating(AlarmManager.RTC_WAKEUP, nextDue.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                getPendingIntent(context, Constants.REQUEST_CODE_SET_ALARM));
    }

    public static void remind3hour(Context context) {
        getAlarmManager(context).set(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis() + 3 * AlarmManager.INTERVAL_HOUR,
                getPendingIntent(context, Constants.REQUEST_CODE_REMIND_3));
    }

    public static void remind24(Context context) {
        getAlarmManager(context).set(AlarmManager.RTC_WAKEUP, Calendar.getInstance().getTimeInMillis() + AlarmManager.INTERVAL_DAY,
                getPendingIntent(context, Constants.REQUEST_CODE_REMIND_24));
    }

    private static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent getPendingIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME, requestCode);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
