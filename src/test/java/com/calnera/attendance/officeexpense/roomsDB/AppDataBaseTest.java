/*
 * Exercises the Room DAOs of AppDataBase through the instance getAppDatabase returns, dropping it
 * with destroyInstance after each test so the next test asks getAppDatabase again. One test
 * writes, updates, reads and deletes rows of most tables. One covers attendance queries that carry
 * the employee's pay, and the Parcel form of their results. One covers transaction order and
 * per-type totals. Helpers build attendance and transaction rows, midnight timestamps and Parcel
 * copies.
 */
package com.calnera.attendance.officeexpense.roomsDB;

import android.os.Parcel;
import android.os.Parcelable;

import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceReportDataModel;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;
import com.calnera.attendance.officeexpense.roomsDB.dbVerson.DbVersionRowModel;
import com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.WorkingDaysDBModel;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;
import com.calnera.attendance.officeexpense.roomsDB.types.TypeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The tables through the DAOs, called as the screens call them, on the app's own database.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {
    private AppDataBase db;

    @Before
    public void setUp() {
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    @Test
    public void rowsAreWrittenAndReadBack() {
        // A second call with the same context must return the same instance, not open another.
        assertSame(db, AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication()));

        UserRowModel user = new UserRowModel();
        user.setId("u1");
        user.setFullName("Asha Rao");
        db.userDao().insert(user);
        // update finds the row by the id set before insert, so only the company name changes.
        user.setCompanyName("Calnera");
        db.userDao().update(user);
        UserRowModel storedUser = db.userDao().getDetails("u1");
        assertEquals("Asha Rao", storedUser.getFullName());
        assertEquals("Calnera", storedUser.getCompanyName());
        // An email that was never set reads back as an empty string, not null.
        assertEquals("", storedUser.getEmailId());
        db.userDao().delete(storedUser);
        assertNull(db.userDao().getDetails("u1"));

        db.workingDaysDao().insert(new WorkingDaysDBModel("e1", "2"));
        db.workingDaysDao().insert(new WorkingDaysDBModel("e1", "6"));
        // Days stored as the strings "2" and "6" come back as the Integers 2 and 6, in insert
        // order.
        assertEquals(Arrays.asList(2, 6), db.workingDaysDao().getDayListEmpWise("e1"));

        CategoryRowModel category = new CategoryRowModel();
        category.setId("c1");
        category.setName("Food");
        category.setDefault(true);
        db.categoryDao().insert(category);
        category.setName("Meals");
        db.categoryDao().update(category);
        assertEquals("Meals", db.categoryDao().getDetail("c1").getName());
        // The default flag survives the round trip through the table.
        assertTrue(db.categoryDao().getAll().get(0).isDefault());

        ModeRowModel mode = new ModeRowModel();
        mode.setId("m1");
        mode.setName("Cash");
        db.modeDao().insert(mode);
        assertEquals("Cash", db.modeDao().getDetail("m1").getName());
        db.modeDao().delete(mode);
        assertNull(db.modeDao().getDetail("m1"));

        db.typeDao().insert(new TypeRowModel(Constants.CAT_TYPE_INCOME, Constants.CAT_TYPE_INCOME_NAME));
        db.typeDao().insert(new TypeRowModel(Constants.CAT_TYPE_EXPENSE, Constants.CAT_TYPE_EXPENSE_NAME));
        List<TypeRowModel> types = db.typeDao().getAll();
        // getAll lists the two types in insert order here, so the expense type is second.
        assertEquals(Constants.CAT_TYPE_EXPENSE_NAME, types.get(1).getName());

        db.dbVersionDao().insert(new DbVersionRowModel(Constants.APP_DB_VERSION, "first"));
        assertEquals(1, db.dbVersionDao().getAll().get(0).getId());

        DemoRowModel demo = new DemoRowModel();
        demo.setId("d1");
        demo.setNote("call the bank");
        db.demoDao().insert(demo);
        demo.setNote("bank called");
        db.demoDao().update(demo);
        assertEquals("bank called", db.demoDao().getAll().get(0).getNote());
    }

    @Test
    public void attendanceBetweenTwoDatesCarriesTheEmployeePay() {
        EmployeeRowModel employee = new EmployeeRowModel();
        employee.setId("e1");
        employee.setFullName("Ravi");
        employee.setBasicPay(3000);
        employee.setPayType(Constants.PAY_TYPE_PER_MONTH);
        db.employeeDao().insert(employee);

        // Each date is local midnight, as day builds it.
        long day1 = day(2024, Calendar.MARCH, 1), day2 = day(2024, Calendar.MARCH, 2), day3 = day(2024, Calendar.MARCH, 3);
        db.attendanceDao().insert(attendance("a1", "e1", day1, Constants.ATTENDANCE_TYPE_PRESENT));
        db.attendanceDao().insert(attendance("a2", "e1", day2, Constants.ATTENDANCE_TYPE_HALF_DAY));
        db.attendanceDao().insert(attendance("a3", "e1", day3, Constants.ATTENDANCE_TYPE_ABSENT));
        db.attendanceDao().insert(attendance("x1", "other", day2, Constants.ATTENDANCE_TYPE_PRESENT));

        // Both ends are whole days: a to-date later in the day still takes that day's row.
        List<AttendanceDataModel> between = db.attendanceDao().getAllBetween("e1", day1, day2 + 15 * 3600_000L);
        // Of the four rows, a3 is after the to-date and x1 belongs to another employee, leaving a1
        // and a2 in date order.
        assertEquals(2, between.size());
        assertEquals("a1", between.get(0).getRowModel().getId());
        assertEquals(Constants.ATTENDANCE_TYPE_HALF_DAY, between.get(1).getRowModel().getAttendanceType());
        // Basic pay and pay type come from the employee row, not the attendance row.
        assertEquals(3000, between.get(1).getBasicPay(), 0);
        assertEquals(Constants.PAY_TYPE_PER_MONTH, between.get(1).getPayType());

        // Passed on in a Parcel, a day keeps its pay: 3000 over March's 31 days for a present day.
        assertEquals(3000 / 31.0, parcelled(between.get(0), AttendanceDataModel.CREATOR).getTotalPayment(), 0.001);
        AttendanceReportDataModel report = new AttendanceReportDataModel();
        report.setRowModel(between.get(0).getRowModel());
        report.setBasicPay(3000);
        report.setPayType(Constants.PAY_TYPE_PER_MONTH);
        assertEquals(3000 / 31.0, parcelled(report, AttendanceReportDataModel.CREATOR).getTotalPayment(), 0.001);

        // The mark screen updates when the day already has a row and inserts otherwise.
        assertEquals(1, db.attendanceDao().getDetail("e1", day2).getTotalCount());
        // A day with no row gives an object with count 0 and an empty id rather than null, so
        // callers can test the count.
        AttendanceDataModel unmarked = db.attendanceDao().getDetail("e1", day(2024, Calendar.MARCH, 4));
        assertEquals(0, unmarked.getTotalCount());
        assertEquals("", unmarked.getRowModel().getId());

        assertEquals(1, db.attendanceDao().getCount("e1", day3));
        // The last argument reads back as the bonus (20); the 10 is not checked here.
        db.attendanceDao().updateDetails("e1", day3, Constants.ATTENDANCE_TYPE_PRESENT, 10, 20);
        AttendanceRowModel updated = db.attendanceDao().getDetail("e1", day3).getRowModel();
        assertEquals(Constants.ATTENDANCE_TYPE_PRESENT, updated.getAttendanceType());
        assertEquals(20, updated.getBonus(), 0);

        // Deleting by employee and date removes one day; the single-argument delete then removes
        // the employee's rows, while the other employee's day2 row remains.
        db.attendanceDao().delete("e1", day3);
        assertEquals(0, db.attendanceDao().getCount("e1", day3));
        db.attendanceDao().delete("e1");
        assertEquals(0, db.attendanceDao().getAllBetween("e1", day1, day3).size());
        assertEquals(1, db.attendanceDao().getCount("other", day2));
    }

    @Test
    public void transactionsAndIncomeExpenseTotals() {
        // With no rows the income total is 0, not an error.
        assertEquals(0, db.transactionDao().getTypeTotal(Constants.CAT_TYPE_INCOME), 0);
        TransactionRowModel salary = transaction("t1", Constants.CAT_TYPE_INCOME, 500, 1000L);
        db.transactionDao().insert(salary);
        db.transactionDao().insert(transaction("t2", Constants.CAT_TYPE_EXPENSE, 120, 3000L));
        TransactionRowModel fuel = transaction("t3", Constants.CAT_TYPE_EXPENSE, 30.5, 2000L);
        db.transactionDao().insert(fuel);

        List<TransactionRowModel> all = db.transactionDao().getAll();
        // Rows were inserted t1, t2, t3 with times 1000, 3000, 2000; getAll returns t2, t3, t1,
        // newest time first.
        assertEquals(Arrays.asList("t2", "t3", "t1"), Arrays.asList(all.get(0).getId(), all.get(1).getId(), all.get(2).getId()));
        assertEquals("cat", all.get(0).getCategoryId());
        assertEquals(500, db.transactionDao().getTypeTotal(Constants.CAT_TYPE_INCOME), 0);
        // Worked number: 120 + 30.5 = 150.5 over the two expense rows.
        assertEquals(150.5, db.transactionDao().getTypeTotal(Constants.CAT_TYPE_EXPENSE), 0);

        salary.setAmount(700);
        db.transactionDao().update(salary);
        db.transactionDao().delete(fuel);
        // Income now counts the updated 700 alone; expense drops the deleted 30.5 and keeps 120.
        assertEquals(700, db.transactionDao().getTypeTotal(Constants.CAT_TYPE_INCOME), 0);
        assertEquals(120, db.transactionDao().getTypeTotal(Constants.CAT_TYPE_EXPENSE), 0);
    }

    private static <T extends Parcelable> T parcelled(T model, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must go back to 0 before createFromParcel
        // reads.
        parcel.setDataPosition(0);
        T returned = creator.createFromParcel(parcel);
        // Recycled only after the copy is made, since recycling hands the parcel back for reuse.
        parcel.recycle();
        return returned;
    }

    static long day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, including the time of day and milliseconds, so the result is
        // exactly local midnight of that date.
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar.getTimeInMillis();
    }

    private static AttendanceRowModel attendance(String id, String employeeId, long date, int type) {
        AttendanceRowModel row = new AttendanceRowModel();
        row.setId(id);
        row.setEmployeeId(employeeId);
        row.setAttendanceDate(date);
        row.setAttendanceType(type);
        return row;
    }

    static TransactionRowModel transaction(String id, int type, double amount, long time) {
        TransactionRowModel row = new TransactionRowModel();
        row.setId(id);
        row.setType(type);
        row.setAmount(amount);
        row.setDateTimeInMillis(time);
        // Every transaction gets the same category and mode ids, "cat" and "mode".
        row.setCategoryId("cat");
        row.setModeId("mode");
        return row;
    }
}
