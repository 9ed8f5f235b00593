/*
 * Robolectric test of the demo notes flow, which starts empty. The list screen starts its add/edit
 * screen for a result. The test opens the requested screen itself with openRequested, drives it,
 * and hands its result back with returnResult, as the system would. After each save or delete it
 * compares the notes read from the demo table, the texts the recycler shows, and whether the
 * empty-state panel is visible.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.idle;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.open;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.openRequested;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.returnResult;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.row;
import static com.calnera.attendance.officeexpense.expensesManager.view.ExpenseScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The demo notes: add, edit and delete a note through the list and its add/edit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoNotesTest {
    private AppDataBase db;

    @Before
    public void setUp() {
        // AsyncTask work runs inline, so saves and loads the screens start finish within the
        // click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Releases the database singleton after each test.
        AppDataBase.destroyInstance();
    }

    @Test
    public void addEditAndDeleteANote() {
        DemoListActivity list = open(DemoListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // No notes are seeded, so the empty-state panel starts visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());

        list.findViewById(R.id.fabAdd).performClick();
        // The add button only records a request. openRequested builds the edit screen from the
        // intent the list sent.
        AddEditDemoActivity add = openRequested(list, AddEditDemoActivity.class);
        // Saving with no note text shows a toast and leaves the screen unfinished.
        add.findViewById(R.id.btnSave).performClick();
        assertEquals("Please enter Note", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.etNote)).setText("call the bank");
        add.findViewById(R.id.btnSave).performClick();
        // returnResult first asserts that the child finished, then delivers the child's result
        // code and data to the list so the list reloads.
        returnResult(list, add);
        assertEquals(Collections.singletonList("call the bank"), storedNotes());
        // A row with one visible TextView reads as its text followed by a single "|".
        assertEquals(Collections.singletonList("call the bank|"), rows(recycler));
        assertEquals(View.GONE, list.findViewById(R.id.linNoData).getVisibility());

        // Tapping a row opens the same screen again, which the next line checks is prefilled with
        // the stored note.
        row(recycler, "call the bank").performClick();
        AddEditDemoActivity edit = openRequested(list, AddEditDemoActivity.class);
        assertEquals("call the bank", ((EditText) edit.findViewById(R.id.etNote)).getText().toString());
        ((EditText) edit.findViewById(R.id.etNote)).setText("call the bank at ten");
        edit.findViewById(R.id.btnSave).performClick();
        returnResult(list, edit);
        assertEquals(Collections.singletonList("call the bank at ten"), storedNotes());
        assertEquals(Collections.singletonList("call the bank at ten|"), rows(recycler));

        row(recycler, "call the bank at ten").performClick();
        AddEditDemoActivity delete = openRequested(list, AddEditDemoActivity.class);
        // The delete icon is on the edit screen. OK on the confirm dialog finishes that screen,
        // and the result it returns empties the list.
        delete.findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        returnResult(list, delete);
        assertTrue(storedNotes().isEmpty());
        assertTrue(rows(recycler).isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.linNoData).getVisibility());
    }

    /**
     * Reads every stored note in the DAO's order, so the store is checked without going through
     * the screen.
     */
    private List<String> storedNotes() {
        List<String> notes = new ArrayList<>();
        for (DemoRowModel row : db.demoDao().getAll()) {
            notes.add(row.getNote());
        }
        return notes;
    }
}
