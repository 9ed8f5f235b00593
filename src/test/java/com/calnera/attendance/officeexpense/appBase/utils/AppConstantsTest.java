/*
 * Tests AppConstants.getEmpAttendance against a Room database under Robolectric. Helpers insert an
 * employee with its working-day rows and one attendance row per marked day. summary then reads the
 * March 2021 rows back by date range and passes them to getEmpAttendance. The test builds the
 * database through getAppDatabase and calls destroyInstance after the test.
 */
package com.calnera.attendance.officeexpense.appBase.utils;

import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.WorkingDaysDBModel;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.AttendanceSummaryModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/**
 * The attendance summary of one employee over a month, read as the summary report and the
 * salary slip read it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {
    /**
     * Set when JUnit creates the test instance, which it does once for each test method.
     */
    private final AppDataBase db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    private static long march2021(int day) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the time of day and other fields, so each date is the start of that day in
        // the default time zone.
        calendar.clear();
        calendar.set(2021, Calendar.MARCH, day);
        return calendar.getTimeInMillis();
    }

    /**
     * The id also serves as the full name; each working day is inserted as a WorkingDaysDBModel
     * row of its own.
     */
    private void employee(String id, String... workingDays) {
        EmployeeRowModel employee = new EmployeeRowModel();
        employee.setId(id);
        employee.setFullName(id);
        db.employeeDao().insert(employee);
        for (String day : workingDays) {
            db.workingDaysDao().insert(new WorkingDaysDBModel(id, day));
        }
    }

    /**
     * The row id comes from AppConstants.getUniqueId; the date is the start of the given March
     * 2021 day.
     */
    private void mark(String employeeId, int day, int type, double debit, double bonus) {
        AttendanceRowModel row = new AttendanceRowModel();
        row.setId(AppConstants.getUniqueId());
        row.setEmployeeId(employeeId);
        row.setAttendanceDate(march2021(day));
        row.setAttendanceType(type);
        row.setDebit(debit);
        row.setBonus(bonus);
        db.attendanceDao().insert(row);
    }

    private AttendanceSummaryModel summary(String employeeId) {
        long from = march2021(1);
        // The rows span from the start of March 1 to getLastDateInMillis of that date; the same
        // start is passed to the summary as its month.
        return AppConstants.getEmpAttendance(db.attendanceDao().getAllBetween(employeeId, from, AppConstants.getLastDateInMillis(from)), from, employeeId);
    }

    @Test
    public void monthSummaryCountsMarksWeekOffsAndUnmarkedDays() {
        // March 2021 starts on a Monday; this employee works Monday to Friday.
        employee("e1", "1", "2", "3", "4", "5");
        mark("e1", 1, Constants.ATTENDANCE_TYPE_PRESENT, 10, 0);
        mark("e1", 2, Constants.ATTENDANCE_TYPE_ABSENT, 0, 0);
        mark("e1", 3, Constants.ATTENDANCE_TYPE_HALF_DAY, 0, 25);
        mark("e1", 4, Constants.ATTENDANCE_TYPE_HOLIDAY, 5, 0);
        // Saturday the 6th was worked: a present, not a week-off.
        mark("e1", 6, Constants.ATTENDANCE_TYPE_PRESENT, 0, 0);

        AttendanceSummaryModel model = summary("e1");
        // Two presents: the 1st and the worked Saturday, the 6th.
        assertEquals(2, model.getTotalPresents());
        assertEquals(1, model.getTotalAbsents());
        assertEquals(1, model.getTotalHalfs());
        assertEquals(1, model.getTotalHolidays());
        // The other three Saturdays and the four Sundays.
        assertEquals(7, model.getTotalWeeklyOff());
        // 31 days, 5 marked, 7 week-offs: 19 working days without a mark.
        assertEquals(19, model.getTotalNotAvailable());
        // Debit is the present's 10 plus the holiday's 5; the 0.001 delta absorbs double rounding.
        assertEquals(15, model.getDebit(), 0.001);
        // Bonus comes only from the half day's 25.
        assertEquals(25, model.getBonus(), 0.001);
    }
}
