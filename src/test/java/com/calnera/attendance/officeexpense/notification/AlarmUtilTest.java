/*
 * Checks with Robolectric's shadow AlarmManager that AlarmUtil.setAllAlarm sets a daily reminder
 * at the hour and minute kept in AppPref and a reminder about three hours later, then follows the
 * chain by handing each saved intent to AlarmReceiver. alarmWithCode finds a scheduled alarm by
 * the request code its intent carries. deliver calls the receiver directly instead of waiting for
 * the alarm. Lookups are made again after each delivery because the receiver schedules new alarms.
 */
package com.calnera.attendance.officeexpense.notification;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The daily attendance reminder and the reminders that keep it going, through AlarmReceiver as
 * the alarms deliver them.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every alarm set on the application's AlarmManager as a ScheduledAlarm
     * with its trigger time, interval and PendingIntent.
     */
    private final ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));

    /**
     * Returns the first recorded alarm whose saved intent holds this code under
     * REQUEST_CODE_ALARM_NAME, or null; an intent without that extra reads as 0.
     */
    private ShadowAlarmManager.ScheduledAlarm alarmWithCode(int code) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0) == code) {
                return alarm;
            }
        }
        return null;
    }

    private void deliver(ShadowAlarmManager.ScheduledAlarm alarm) {
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        // Fails the test unless the alarm was aimed at AlarmReceiver, so a wrongly targeted
        // PendingIntent can't pass by being delivered by hand.
        assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());
        new AlarmReceiver().onReceive(context, intent);
    }

    @Test
    public void dailyReminderComesAtTheStoredTimeAndTheRemindersKeepItSet() {
        // Stored on some past day at 07:45; only the hour and minute count.
        Calendar stored = Calendar.getInstance();
        // Only the date, hour and minute are set; seconds and milliseconds stay those of the
        // current time and are not checked.
        stored.set(2019, Calendar.JULY, 16, 7, 45);
        AppPref.setNotificationTime(context, stored.getTimeInMillis());
        // Taken before setAllAlarm so the bounds below hold: the trigger must lie after this
        // instant and no more than one day (86,400,000 ms) later, i.e. the next 07:45.
        long before = Calendar.getInstance().getTimeInMillis();
        AlarmUtil.setAllAlarm(context);

        ShadowAlarmManager.ScheduledAlarm daily = alarmWithCode(Constants.REQUEST_CODE_SET_ALARM);
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(daily.triggerAtTime);
        assertEquals(7, due.get(Calendar.HOUR_OF_DAY));
        assertEquals(45, due.get(Calendar.MINUTE));
        assertTrue(daily.triggerAtTime > before);
        assertTrue(daily.triggerAtTime <= before + AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmManager.INTERVAL_DAY, daily.interval);
        ShadowAlarmManager.ScheduledAlarm threeHours = alarmWithCode(Constants.REQUEST_CODE_REMIND_3);
        // Example: the reminder must fall within one minute of before plus 10,800,000 ms (3
        // hours).
        assertTrue(Math.abs(threeHours.triggerAtTime - before - 3 * AlarmManager.INTERVAL_HOUR) < 60000);
        // The day-later reminder does not exist until the three-hour one is delivered.
        assertNull(alarmWithCode(Constants.REQUEST_CODE_REMIND_24));

        // The daily alarm shows the reminder.
        deliver(daily);
        assertNotNull(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(Constants.REQUEST_CODE_ALARM_ID));

        // The three-hour reminder hands over to the one a day later, which sets both again.
        deliver(threeHours);
        ShadowAlarmManager.ScheduledAlarm dayLater = alarmWithCode(Constants.REQUEST_CODE_REMIND_24);
        assertTrue(Math.abs(dayLater.triggerAtTime - before - AlarmManager.INTERVAL_DAY) < 60000);
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        // Cancelling these two first means the lookups after delivering dayLater can only find
        // alarms that it set again.
        alarmManager.cancel(threeHours.operation);
        alarmManager.cancel(daily.operation);
        deliver(dayLater);
        assertNotNull(alarmWithCode(Constants.REQUEST_CODE_REMIND_3));
        assertNotNull(alarmWithCode(Constants.REQUEST_CODE_SET_ALARM));
    }
}
