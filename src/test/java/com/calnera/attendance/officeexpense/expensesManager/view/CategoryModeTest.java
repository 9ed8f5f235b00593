/*
 * Robolectric tests that run one add, rename and delete scenario on the category list screen and
 * on the payment mode list screen. After each step the test checks the recycler against the Room
 * tables. Each test seeds the default modes and categories, opens its list screen and passes
 * manage a callable that rereads the stored rows as a map from name to default flag. manage works
 * through the screens' dialogs and compares every stored size with the count taken before its
 * first change.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.idle;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.open;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.row;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Manage categories and manage payment modes: add, rename and delete through the list's dialog,
 * an empty name refused, default rows without a delete icon.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryModeTest {
    private AppDataBase db;

    @Before
    public void setUp() {
        // AsyncTask work runs on the calling thread, so any task a screen starts finishes inside
        // the click that started it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        // The defaults are seeded before a screen opens, so the list has default rows for the
        // hidden-delete-icon check to find.
        AppConstants.addModeList(db);
        AppConstants.addCategoryList(db);
    }

    @After
    public void tearDown() {
        // Releases the database singleton obtained in setUp after every test.
        AppDataBase.destroyInstance();
    }

    @Test
    public void addRenameAndDeleteACategory() throws Exception {
        // The callable rereads the category table on each call. It is keyed by name, so two rows
        // with the same name would count once. The CAT_TYPE_FOOD row is the default expected to
        // hide its delete icon.
        manage(open(CategoryListActivity.class), Constants.CAT_TYPE_FOOD, () -> {
            Map<String, Boolean> stored = new HashMap<>();
            for (CategoryRowModel row : db.categoryDao().getAll()) {
                stored.put(row.getName(), row.isDefault());
            }
            return stored;
        });
    }

    @Test
    public void addRenameAndDeleteAPaymentMode() throws Exception {
        // Same callable shape over the mode table; here the cheque row is the default expected to
        // hide its delete icon.
        manage(open(PaymentModeListActivity.class), Constants.MODE_TYPE_CHEQUE, () -> {
            Map<String, Boolean> stored = new HashMap<>();
            for (ModeRowModel row : db.modeDao().getAll()) {
                stored.put(row.getName(), row.isDefault());
            }
            return stored;
        });
    }

    /** stored gives each stored name with its default flag. */
    private static void manage(Activity list, String defaultName, Callable<Map<String, Boolean>> stored) throws Exception {
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Every later size check is relative to this count, so the test does not depend on how
        // many defaults the seed inserts.
        int count = stored.call().size();
        // rows lays the screen out 6000 pixels tall, so the whole seeded list can be bound as
        // recycler children and compared one for one.
        assertEquals(count, rows(recycler).size());
        assertEquals(View.GONE, row(recycler, defaultName).findViewById(R.id.imgDelete).getVisibility());

        list.findViewById(R.id.fabAdd).performClick();
        // The add button opens a dialog, and getLatestDialog returns it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText("  ");
        // A name of only spaces must be refused like an empty one. A toast is shown, the dialog
        // stays open and the stored size is unchanged.
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("Please enter Name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(count, stored.call().size());
        ((EditText) dialog.findViewById(R.id.etName)).setText("Petty Cash");
        // A valid name closes the dialog. idle drains the main looper so the insert and the list
        // refresh land before the checks.
        dialog.findViewById(R.id.btnOk).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Boolean.FALSE rather than null shows that the row was stored and flagged as not a
        // default.
        assertEquals(Boolean.FALSE, stored.call().get("Petty Cash"));
        assertEquals(count + 1, rows(recycler).size());

        // The edit icon reopens the dialog prefilled with the current name, which the next lines
        // check.
        row(recycler, "Petty Cash").findViewById(R.id.imgEdit).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Petty Cash", ((EditText) dialog.findViewById(R.id.etName)).getText().toString());
        ((EditText) dialog.findViewById(R.id.etName)).setText("Office Float");
        dialog.findViewById(R.id.btnOk).performClick();
        idle();
        // A rename replaces the row in place. The old key is gone and the size stays at count + 1.
        assertFalse(stored.call().containsKey("Petty Cash"));
        assertEquals(count + 1, stored.call().size());
        // texts ends every TextView with "|", so this finds a shown text that ends with the new
        // name.
        assertTrue(rows(recycler).toString().contains("Office Float|"));

        // A user-added row shows a delete icon. The latest dialog is the delete confirmation, and
        // its OK button confirms.
        row(recycler, "Office Float").findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        assertFalse(stored.call().containsKey("Office Float"));
        assertEquals(count, stored.call().size());
        // The list no longer shows the name, and the store is back to the starting count.
        assertFalse(rows(recycler).toString().contains("Office Float"));
    }
}
