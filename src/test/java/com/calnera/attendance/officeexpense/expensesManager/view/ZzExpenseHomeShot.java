package com.calnera.attendance.officeexpense.expensesManager.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZzExpenseHomeShot {
    @Test
    public void shot() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppDataBase db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        AppConstants.addTypeList(db); AppConstants.addModeList(db); AppConstants.addCategoryList(db);
        long now = System.currentTimeMillis();
        ExpenseScreens.add(db, Constants.CAT_TYPE_INCOME, 1000, now, AppConstants.getDefaultCategoryId("Salary"), AppConstants.getDefaultModeId("Cash"));
        ExpenseScreens.add(db, Constants.CAT_TYPE_EXPENSE, 400, now, AppConstants.getDefaultCategoryId("Food"), AppConstants.getDefaultModeId("Cash"));
        ExpenseScreens.add(db, Constants.CAT_TYPE_EXPENSE, 200, now, AppConstants.getDefaultCategoryId("Fuel"), AppConstants.getDefaultModeId("Cheque"));
        save(ExpenseScreens.open(ExpensesMainActivity.class), "home");
        StatisticsActivity s = ExpenseScreens.open(StatisticsActivity.class);
        s.findViewById(R.id.categoryLin).performClick(); ExpenseScreens.idle();
        save(s, "stats");
        save(ExpenseScreens.open(CategoryListActivity.class), "cats");
        AppDataBase.destroyInstance();
    }
    private void save(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/expensehome-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
}
