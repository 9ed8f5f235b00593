/*
 * Inserts six transactions at fixed distances from one instant now, plus one on the 15th of last
 * month, reads them once with getAll, and checks which ids TransactionFilterModel.isContains
 * keeps. The cases are each period sort type, a between-dates range, an income or expense type,
 * and category and mode lists together; the last case also checks a filter copied through a
 * Parcel. kept walks the rows in getAll order, so expected lists follow that order.
 */
package com.calnera.attendance.officeexpense.roomsDB.transation;

import android.os.Parcel;

import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * TransactionFilterModel's rules on stored rows, as the transaction list applies them.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionFilterTest {
    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600_000L;

    @After
    public void tearDown() {
        AppDataBase.destroyInstance();
    }

    @Test
    public void periodTypeCategoryAndModeKeepExactlyTheMatchingRows() {
        TransactionDao dao = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication()).transactionDao();
        long now = Calendar.getInstance().getTimeInMillis();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // The 15th always exists, so this date lies in the previous month on any run.
        lastMonth.set(Calendar.DAY_OF_MONTH, 15);
        dao.insert(row("today", Constants.CAT_TYPE_INCOME, "salary", "bank", now));
        dao.insert(row("yesterday", Constants.CAT_TYPE_EXPENSE, "food", "cash", now - DAY));
        dao.insert(row("3days", Constants.CAT_TYPE_EXPENSE, "fuel", "cash", now - 3 * DAY));
        dao.insert(row("10days", Constants.CAT_TYPE_EXPENSE, "food", "card", now - 10 * DAY));
        dao.insert(row("40days", Constants.CAT_TYPE_EXPENSE, "food", "cash", now - 40 * DAY));
        dao.insert(row("lastMonth", Constants.CAT_TYPE_INCOME, "salary", "bank", lastMonth.getTimeInMillis()));
        List<TransactionRowModel> rows = dao.getAll();

        TransactionFilterModel filter = new TransactionFilterModel();
        assertFalse(filter.isFilter());
        // A new filter filters nothing, so all six rows pass.
        assertEquals(6, kept(filter, rows).size());

        filter.setSortType(Constants.SORT_TYPE_TODAY);
        assertTrue(filter.isFilter());
        assertEquals(Arrays.asList("today"), kept(filter, rows));
        filter.setSortType(Constants.SORT_TYPE_YESTERDAY);
        assertEquals(Arrays.asList("yesterday"), kept(filter, rows));
        filter.setSortType(Constants.SORT_TYPE_LAST_WEEK);
        // Last week keeps rows 0, 1 and 3 days old and drops the one 10 days old.
        assertEquals(Arrays.asList("today", "yesterday", "3days"), kept(filter, rows));
        filter.setSortType(Constants.SORT_TYPE_THIS_MONTH);
        assertTrue(kept(filter, rows).contains("today"));
        // Only rows whose month is certain are checked: yesterday and three days ago can fall in
        // the previous month early in a month.
        assertFalse(kept(filter, rows).contains("40days") || kept(filter, rows).contains("lastMonth"));
        filter.setSortType(Constants.SORT_TYPE_LAST_MONTH);
        assertTrue(kept(filter, rows).contains("lastMonth"));
        assertFalse(kept(filter, rows).contains("today"));

        // Between dates takes whole days at both ends.
        filter.setSortType(Constants.SORT_TYPE_BETWEEN_DATES);
        assertTrue(filter.isDateFilter());
        filter.setFromDateInMillis(dayAt(now - 10 * DAY, 23, 59));
        // The from-time is 23:59 on the day ten days back and the to-time 00:00 on the day three
        // days back, yet both rows at now's time of day on those days are kept, so the range runs
        // from the start of the first day to the end of the last.
        filter.setToDateInMillis(dayAt(now - 3 * DAY, 0, 0));
        assertEquals(Arrays.asList("3days", "10days"), kept(filter, rows));

        filter = new TransactionFilterModel();
        filter.setFilterType(Constants.CAT_TYPE_INCOME);
        assertTrue(filter.isFilter());
        // Only the two income rows pass; sort type is unset here.
        assertEquals(Arrays.asList("today", "lastMonth"), kept(filter, rows));

        filter = new TransactionFilterModel();
        filter.getCategoryList().add("food");
        filter.getModeList().add("cash");
        assertTrue(filter.isFilter());
        // Category and mode must both match: 10days is food by card and 3days is cash for fuel, so
        // only yesterday and 40days pass.
        assertEquals(Arrays.asList("yesterday", "40days"), kept(filter, rows));

        // The list screen gets the filter back through an Intent.
        filter.setFilterType(Constants.CAT_TYPE_EXPENSE);
        filter.setSortType(Constants.SORT_TYPE_LAST_WEEK);
        Parcel parcel = Parcel.obtain();
        filter.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        TransactionFilterModel returned = TransactionFilterModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The copy still applies type, period and both lists: of food by cash, only yesterday is
        // an expense within last week.
        assertEquals(Arrays.asList("yesterday"), kept(returned, rows));
    }

    private static List<String> kept(TransactionFilterModel filter, List<TransactionRowModel> rows) {
        List<String> ids = new ArrayList<>();
        for (TransactionRowModel row : rows) {
            if (filter.isContains(row)) {
                ids.add(row.getId());
            }
        }
        return ids;
    }

    /**
     * Sets hour and minute only; seconds and milliseconds stay those of the given time.
     */
    private static long dayAt(long time, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }

    private static TransactionRowModel row(String id, int type, String categoryId, String modeId, long time) {
        TransactionRowModel row = new TransactionRowModel();
        row.setId(id);
        row.setType(type);
        row.setAmount(10);
        row.setCategoryId(categoryId);
        row.setModeId(modeId);
        row.setDateTimeInMillis(time);
        return row;
    }
}
