package com.calnera.attendance.officeexpense.appBase.utils;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.MyApp;
import com.calnera.attendance.officeexpense.databinding.AlertDialogTwoButtonBinding;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.AttendanceSummaryModel;
import com.calnera.attendance.officeexpense.roomsDB.types.TypeRowModel;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * Static helpers shared by the screens and models: dates, amounts, ids, paths, validation, the
 * two-button dialog, the default rows and the attendance summary of one employee.
 */
public class AppConstants {

    /**
     * What isValid checks in an EditText's trimmed text.
     */
    public enum ValidationType {
        IS_EMPTY, IS_EMAIL_ID, IS_ZERO_OR_LESS
    }

    //<editor-fold desc="Ids, dates and amounts">

    /**
     * A new random id, distinct even for ids made in the same millisecond.
     */
    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Midnight at the start of the day that holds the given instant, in local time.
     */
    public static long getDateOnly(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Number of days in the month that holds the given instant, for example 29 for February 2024.
     */
    public static int getDaysCountOfMonth(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The last instant (23:59:59.999) of the last day of the month that holds the given instant.
     */
    public static long getLastDateInMillis(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static String getFormattedDate(long timeInMillis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(timeInMillis));
    }

    public static String getFormattedDate(long timeInMillis, DateFormat dateFormat) {
        return dateFormat.format(new Date(timeInMillis));
    }

    /**
     * An amount for display, with grouping and two decimals: 1234.5 gives "1,234.50".
     */
    public static String getFormattedPrice(double price) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }

    /**
     * An amount for an input field or a stored setting: no grouping, at most two decimals and a
     * dot, so Double.valueOf reads it back. 1.5 gives "1.5", 2.0 gives "2".
     */
    public static String getFormattedPriceEdit(double price) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }

    /**
     * The current date and time in Constants.FILE_DATE_FORMAT, used as a file name.
     */
    public static String getFileNameCurrentDateTime() {
        return Constants.FILE_DATE_FORMAT.format(new Date());
    }
    //</editor-fold>

    //<editor-fold desc="Device and app">

    /**
     * The app's version name as shown on the splash screen.
     */
    public static String getVersion(Context context) {
        try {
            return "Version " + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True when the device has a PIN, pattern or password lock.
     */
    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? keyguardManager.isDeviceSecure() : keyguardManager.isKeyguardSecure();
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
    //</editor-fold>

    //<editor-fold desc="Dialog and validation">

    /**
     * Shows alert_dialog_two_button. The message may hold HTML (bold, line breaks). Each button
     * closes the dialog, then calls onOk or onCancel.
     */
    @SuppressWarnings("deprecation")
    public static void showTwoButtonDialog(Context context, String title, String message, boolean isCancelable,
                                           boolean isCanceledOnTouchOutside, String okText, String cancelText,
                                           final OnTwoButtonDialogClick onTwoButtonDialogClick) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_two_button, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.txtTitle.setText(title);
        binding.txtMessage.setText(Html.fromHtml(message));
        binding.btnOk.setText(okText);
        binding.btnCancel.setText(cancelText);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onTwoButtonDialogClick.onOk();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onTwoButtonDialogClick.onCancel();
            }
        });
        dialog.show();
    }

    /**
     * Checks the field's trimmed text. On failure the field takes the focus, the message is shown
     * as a toast and false is returned.
     */
    public static boolean isValid(Context context, EditText editText, String message, ValidationType validationType) {
        String text = editText.getText().toString().trim();
        boolean isValid;
        switch (validationType) {
            case IS_EMAIL_ID:
                isValid = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                break;
            case IS_ZERO_OR_LESS:
                try {
                    isValid = Double.valueOf(text) > 0;
                } catch (NumberFormatException e) {
                    isValid = false;
                }
                break;
            default:
                isValid = text.length() > 0;
                break;
        }
        return isValid(context, editText, message, isValid);
    }

    /**
     * For a check the caller has already made: false shows the message on the field as above.
     */
    public static boolean isValid(Context context, EditText editText, String message, boolean isValid) {
        if (!isValid) {
            editText.requestFocus();
            toastShort(context, message);
        }
        return isValid;
    }
    //</editor-fold>

    //<editor-fold desc="Folders">

    /**
     * Root folder of the exported reports on shared storage; each kind of report has its own
     * folder inside it.
     */
    public static String parentReportFolderPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Constants.REPORT_FOLDER_PARENT;
    }

    /**
     * Path for an employee's picture in the app's private Images folder, which sits beside the
     * database file. The folder is created when missing.
     */
    public static String getPrivatePathImage(Context context, String fileName) {
        return getPrivatePath(context, Constants.PATH_IMAGE, fileName);
    }

    /**
     * Path for the admin's picture in the private ImagesUser folder beside the database file.
     */
    public static String getPrivatePathImageUser(Context context, String fileName) {
        return getPrivatePath(context, Constants.PATH_IMAGE_USER, fileName);
    }

    private static String getPrivatePath(Context context, String folderName, String fileName) {
        File folder = new File(context.getDatabasePath(Constants.APP_DB_NAME).getParent() + folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath() + File.separator + fileName;
    }

    /**
     * Deletes the folder with everything in it. A missing folder is left as it is.
     */
    public static void deleteFolder(String path) {
        deleteRecursive(new File(path));
    }

    private static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
    //</editor-fold>

    //<editor-fold desc="Default rows">

    /**
     * The two transaction types, income and expense, under their Constants codes.
     */
    public static void addTypeList(AppDataBase db) {
        db.typeDao().insert(new TypeRowModel(Constants.CAT_TYPE_INCOME, Constants.CAT_TYPE_INCOME_NAME));
        db.typeDao().insert(new TypeRowModel(Constants.CAT_TYPE_EXPENSE, Constants.CAT_TYPE_EXPENSE_NAME));
    }

    /**
     * The default payment modes, each under the id getDefaultModeId gives for its name.
     */
    public static void addModeList(AppDataBase db) {
        String[] names = {Constants.MODE_TYPE_CASH, Constants.MODE_TYPE_CHEQUE, Constants.MODE_TYPE_CREDIT_CARD,
                Constants.MODE_TYPE_DEBIT_CARD, Constants.MODE_TYPE_NET_BANKING};
        for (String name : names) {
            ModeRowModel model = new ModeRowModel();
            model.setId(getDefaultModeId(name));
            model.setName(name);
            model.setDefault(true);
            db.modeDao().insert(model);
        }
    }

    /**
     * The default categories, each under the id getDefaultCategoryId gives for its name.
     */
    public static void addCategoryList(AppDataBase db) {
        String[] names = {Constants.CAT_TYPE_TRANSPORTATION, Constants.CAT_TYPE_BUSINESS, Constants.CAT_TYPE_PETS,
                Constants.CAT_TYPE_FOOD, Constants.CAT_TYPE_HOTEL, Constants.CAT_TYPE_PERSONAL, Constants.CAT_TYPE_CLOTHING,
                Constants.CAT_TYPE_FUEL, Constants.CAT_TYPE_LOAN, Constants.CAT_TYPE_EDUCATION, Constants.CAT_TYPE_MEDICAL,
                Constants.CAT_TYPE_OTHER, Constants.CAT_TYPE_DRINKS, Constants.CAT_TYPE_HOSPITAL, Constants.CAT_TYPE_FUN,
                Constants.CAT_TYPE_SALARY, Constants.CAT_TYPE_TIPS, Constants.CAT_TYPE_ACTIVITIES, Constants.CAT_TYPE_RESTAURANT,
                Constants.CAT_TYPE_SHOPPING, Constants.CAT_TYPE_MOVIE, Constants.CAT_TYPE_MERCHANDISE, Constants.CAT_TYPE_TRANSPORT};
        for (String name : names) {
            CategoryRowModel model = new CategoryRowModel();
            model.setId(getDefaultCategoryId(name));
            model.setName(name);
            model.setDefault(true);
            db.categoryDao().insert(model);
        }
    }

    /**
     * Id of the default category with this name (one of the Constants.CAT_TYPE_* names).
     */
    public static String getDefaultCategoryId(String name) {
        return "category_" + name;
    }

    /**
     * Id of the default payment mode with this name (one of the Constants.MODE_TYPE_* names).
     */
    public static String getDefaultModeId(String name) {
        return "mode_" + name;
    }
    //</editor-fold>

    //<editor-fold desc="Attendance summary">

    /**
     * Sums one employee's attendance rows from fromDate's day to the end of its month (or to
     * today, when that comes first): each marked type is counted, debit and bonus are added up.
     * Each day of the period without a mark counts as a week-off when the employee has working
     * days saved and that weekday is not one of them, and otherwise as not available (not set).
     * The working days ("1" Monday to "7" Sunday) are read from the database.
     */
    public static AttendanceSummaryModel getEmpAttendance(List<AttendanceDataModel> list, long fromDate, String employeeId) {
        AttendanceSummaryModel summaryModel = new AttendanceSummaryModel();
        Set<Long> markedDays = new HashSet<>();
        int weeklyOff = 0;
        int notAvailable = 0;
        for (AttendanceDataModel dataModel : list) {
            AttendanceRowModel rowModel = dataModel.getRowModel();
            markedDays.add(getDateOnly(rowModel.getAttendanceDate()));
            switch (rowModel.getAttendanceType()) {
                case Constants.ATTENDANCE_TYPE_PRESENT:
                    summaryModel.setTotalPresents(summaryModel.getTotalPresents() + 1);
                    break;
                case Constants.ATTENDANCE_TYPE_ABSENT:
                    summaryModel.setTotalAbsents(summaryModel.getTotalAbsents() + 1);
                    break;
                case Constants.ATTENDANCE_TYPE_HALF_DAY:
                    summaryModel.setTotalHalfs(summaryModel.getTotalHalfs() + 1);
                    break;
                case Constants.ATTENDANCE_TYPE_HOLIDAY:
                    summaryModel.setTotalHolidays(summaryModel.getTotalHolidays() + 1);
                    break;
                case Constants.ATTENDANCE_TYPE_WEEK_OFF:
                    weeklyOff++;
                    break;
                case Constants.ATTENDANCE_TYPE_NOT_AVAILABLE:
                    notAvailable++;
                    break;
            }
            summaryModel.setDebit(summaryModel.getDebit() + rowModel.getDebit());
            summaryModel.setBonus(summaryModel.getBonus() + rowModel.getBonus());
        }

        List<Integer> workingDays = new ArrayList<>();
        try {
            workingDays.addAll(AppDataBase.getAppDatabase(MyApp.getInstance()).workingDaysDao().getDayListEmpWise(employeeId));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long lastDay = Math.min(getLastDateInMillis(fromDate), Calendar.getInstance().getTimeInMillis());
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(getDateOnly(fromDate));
        while (day.getTimeInMillis() <= lastDay) {
            if (!markedDays.contains(day.getTimeInMillis())) {
                int weekDay = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
                if (!workingDays.isEmpty() && !workingDays.contains(weekDay)) {
                    weeklyOff++;
                } else {
                    notAvailable++;
                }
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        summaryModel.setTotalWeeklyOff(weeklyOff);
        summaryModel.setTotalNotAvailable(notAvailable);
        return summaryModel;
    }
    //</editor-fold>
}
