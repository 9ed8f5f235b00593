/*
 * Lists transactions in a RecyclerView, lets the user narrow them with a date, category and
 * payment-mode filter, and exports the shown rows to a PDF or an .xls report. setBinding must run
 * before initMethods, because initMethods uses the database handle and the model that setBinding
 * creates. Filtering and both exports each go through BackgroundAsync in three phases: setup in
 * onPreExecute, the heavy work in doInBackground, then UI updates or closing the file in
 * onPostExecute. Export state such as the document, writer, workbook, sheet, formats and file name
 * lives in fields shared between those phases, and each export rebuilds it. Exporting needs
 * storage permissions; EasyPermissions asks for them, and a grant reopens the export dialog.
 */
package com.calnera.attendance.officeexpense.expensesManager.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.baseClass.BaseFragmentBinding;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.BackgroundAsync;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnAsyncBackground;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.databinding.AlertDialogExportBinding;
import com.calnera.attendance.officeexpense.databinding.FragmentAllTransactionBinding;
import com.calnera.attendance.officeexpense.expensesManager.adapter.TransactionAdapter;
import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel;
import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionListModel;
import com.calnera.attendance.officeexpense.report.ReportRowModel;
import com.calnera.attendance.officeexpense.report.ReportsListActivity;
import com.calnera.attendance.officeexpense.roomsDB.AppDataBase;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jxl.Cell;
import jxl.CellView;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fragment behind the transaction list. It is also the EasyPermissions callback target, so storage
 * permission results for export come back here.
 */
public class AllTransactionFragment extends BaseFragmentBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    FragmentAllTransactionBinding binding;
    /**
     * Holds the shown rows, the active filter, the totals and the empty-state texts.
     * setModelDetail replaces it, and later code changes its list in place.
     */
    public TransactionListModel model = new TransactionListModel();
    /**
     * Set in setBinding before setModelDetail runs, because fillCategory, fillModes and
     * setTotalSummary all query it.
     */
    private AppDataBase db;
    /**
     * Default filter built by setFilterDetail. applyFilter puts a different filter object on model
     * without updating this field.
     */
    private TransactionFilterModel filterModel;
    /**
     * Today at midnight, kept after setFilterDetail uses it as the filter's end date.
     */
    private Calendar calendar;

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    /**
     * The list starts empty, with the no-data icon and texts ready for the empty state, and the
     * default filter is attached last.
     */
    private void setModelDetail() {
        model = new TransactionListModel();
        model.setArrayList(new ArrayList<>());

        model.setNoDataIcon(R.drawable.no_report);
        model.setNoDataText(getString(R.string.noDataTitleTransaction));
        model.setNoDataDetail(getString(R.string.noDataDescTransaction));

        setFilterDetail();
        model.setFilterModel(filterModel);
    }

    /**
     * The default filter covers three calendar days. The end is today at 00:00 and the start is
     * that instant minus two days, so if today begins at day 10 00:00, the start is day 8 00:00.
     */
    private void setFilterDetail() {
        filterModel = new TransactionFilterModel();


        // Zeroing the hour, minute, second and millisecond puts both bounds on midnight, so the
        // range does not depend on when the screen was opened.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        filterModel.setToDateInMillis(calendar.getTimeInMillis());

        Calendar fromDate = Calendar.getInstance();
        fromDate.setTimeInMillis(calendar.getTimeInMillis());
        // Calendar.add rolls across month and year boundaries, so on the 1st of a month the start
        // lands two days into the previous month.
        fromDate.add(Calendar.DAY_OF_MONTH, -2);


        filterModel.setFromDateInMillis(fromDate.getTimeInMillis());


        // Empty lists are set before fillCategory and fillModes so that their addAll calls have a
        // list to append to.
        filterModel.setCategoryArrayList(new ArrayList<>());
        filterModel.setCategoryList(new ArrayList<>());

        filterModel.setModeArrayList(new ArrayList<>());
        filterModel.setModeList(new ArrayList<>());

        fillCategory();
        fillModes();
    }

    /**
     * Appends every stored category. A database error is only printed and leaves the list empty,
     * so the filter then offers no category choices.
     */
    private void fillCategory() {
        try {
            filterModel.getCategoryArrayList().addAll(db.categoryDao().getAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as fillCategory, but for payment modes.
     */
    private void fillModes() {
        try {
            filterModel.getModeArrayList().addAll(db.modeDao().getAll());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // The order matters here: db must exist before setModelDetail loads categories and modes,
        // and the model must exist before it is bound to the layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_transaction, container, false);

        db = AppDataBase.getAppDatabase(context);
        setModelDetail();
        binding.setModel(model);
    }

    @Override
    protected void setOnClicks() {
        binding.imgShow.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Clicks on header rows are ignored. Only data rows open the detail screen, which receives
        // the clicked position in model's list and the row itself.
        binding.recycler.setAdapter(new TransactionAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int viewType) {
                // view type 2 is a transaction row
                if (viewType == Constants.VIEW_TYPE_ROW && getActivity() instanceof TransactionListActivity) {
                    ((TransactionListActivity) getActivity()).openItemDetail(position, model.getArrayList().get(position), true);
                }
            }
        }));


        // The totals and the export dialog are set up once here, and the same dialog is reused for
        // every export.
        setTotalSummary();
        exportDialogSetup();
    }

    private void exportDialogSetup() {
        setExportDialog();
    }

    /**
     * Each total is asked of the DAO by type alone, so the filter's dates, categories and modes
     * are not passed. Balance is income minus expense: 500 income and 320 expense give 180, and a
     * larger expense gives a negative balance.
     */
    public void setTotalSummary() {
        model.setIncome(db.transactionDao().getTypeTotal(Constants.CAT_TYPE_INCOME));
        model.setExpense(db.transactionDao().getTypeTotal(Constants.CAT_TYPE_EXPENSE));

        model.setBalance(model.getIncome() - model.getExpense());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgShow:
                // Only the model's flag changes here; no view is touched directly.
                model.setShowSummary(!model.isShowSummary());
                break;
        }
    }

    /**
     * Does nothing while the list is empty. A row that still passes the current filter replaces
     * the equal element found by indexOf, the activity re-sorts the list and the adapter is
     * refreshed. A row that no longer passes is removed instead.
     */
    public void updateItem(TransactionRowModel rowModel) {
        if (model.getArrayList().size() > 0) {
            if (this.model.getFilterModel().isContains(rowModel)) {
                model.getArrayList().set(model.getArrayList().indexOf(rowModel), rowModel);
                if (getActivity() instanceof TransactionListActivity) {
                    ((TransactionListActivity) getActivity()).sortByDateAndTime(model.getArrayList());
                }

                notifyAdapter();
            } else {
                removeItem(rowModel);
            }
        }
    }

    /**
     * Removes by equals, so the passed row need not be the same instance. With no match the list
     * stays as it was, but the adapter is still refreshed.
     */
    public void removeItem(TransactionRowModel rowModel) {
        if (model.getArrayList().size() > 0) {
            model.getArrayList().remove(rowModel);
            notifyAdapter();
        }
    }

    /**
     * Visibility is switched before the refresh, so an emptied list shows the no-data panel at
     * once.
     */
    public void notifyAdapter() {
        setViewVisibility();
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        // The two panels are always set to opposite states from the same isListData result, so
        // exactly one of them is visible.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a header row whose timestamp is the month-only time of rowModel, so it heads that
     * month's rows.
     */
    private TransactionRowModel getDateHeader(TransactionRowModel rowModel) {
        TransactionRowModel model = new TransactionRowModel();
        model.setDateTimeInMillis(rowModel.getMonthOnly());
        // view type 1 is a date header row
        model.setViewType(Constants.VIEW_TYPE_HEADER);

        return model;
    }

    /**
     * filterList collects the rows that match the new filter into a list of its own off the main
     * thread. Only in onPostExecute does that list replace the adapter's rows, and the adapter is
     * told at once.
     */
    public void applyFilter(TransactionFilterModel filterModel) {
        ArrayList<TransactionRowModel> filtered = new ArrayList<>();
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                // The filter must be set here, before doInBackground, because filterList reads
                // model.getFilterModel() on the background thread.
                model.setFilterModel(filterModel);
            }

            @Override
            public void doInBackground() {
                filterList(filtered);
            }

            @Override
            public void onPostExecute() {
                model.getArrayList().clear();
                model.getArrayList().addAll(filtered);
                notifyAdapter();
                // The activity refreshes its filter icon from model, which now holds the new
                // filter.
                if (getActivity() instanceof TransactionListActivity) {
                    ((TransactionListActivity) getActivity()).setupFilterIcon(model);
                }
            }
        }).execute();
    }

    /**
     * Reads the activity's mainList, not model's list, so each filter starts from every loaded
     * transaction rather than from the previous result. Header rows are skipped, so the result
     * holds data rows only. Outside TransactionListActivity nothing is added, and onPostExecute
     * then leaves the list empty.
     */
    private void filterList(ArrayList<TransactionRowModel> filtered) {
        if (getActivity() instanceof TransactionListActivity) {
            for (int x = 0; x < ((TransactionListActivity) getActivity()).mainList.size(); x++) {
                if (((TransactionListActivity) getActivity()).mainList.get(x).getViewType() == Constants.VIEW_TYPE_ROW) {
                    if (model.getFilterModel().isContains(((TransactionListActivity) getActivity()).mainList.get(x))) {
                        filtered.add(((TransactionListActivity) getActivity()).mainList.get(x));
                    }
                }
            }
        }
    }

    //--------------- Export Report ---------

    //----Pdf Generator------
    private Document document;
    private File dir;
    private Paragraph paragraph;
    /**
     * Timestamp-based name set by initPdf or initExcel; the same field serves both formats.
     */
    private String fileName;
    /**
     * Null means the PDF file could not be opened; savePdf checks it before closing the document.
     */
    private PdfWriter writer = null;

    //----Excel/xls Generator------
    private WritableWorkbook workbook;
    private WritableSheet excelSheet;
    /**
     * Built in initExcel. The bordered addLabel overload changes these formats in place.
     */
    private WritableCellFormat writableCellFormatRow, writableCellFormatHeader, writableCellFormatRowRed, writableCellFormatHeaderRed, writableCellFormatRowGreen, writableCellFormatHeaderGreen, writableCellFormatHeaderBlue;

    //---Repo Title-----
    private CategoryRowModel catDetail = null;
    private ModeRowModel modeDetail = null;
    /**
     * Joined to form the PDF title, upper-cased to "TRANSACTION LIST", and the sheet name
     * "Transaction List".
     */
    private String repoType = "Transaction", repoTitle = "List";

    //-----export diaog------
    private Dialog dialogExport;
    private AlertDialogExportBinding dialogExportBinding;

    /**
     * OK exports as PDF when the PDF radio button is checked and as .xls otherwise, then dismisses
     * the dialog. Cancel only dismisses it.
     */
    public void setExportDialog() {
        dialogExportBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_export, null, false);

        dialogExport = new Dialog(context);
        dialogExport.setContentView(dialogExportBinding.getRoot());
        // Clears the window background and makes the dialog full width, with its height fitting
        // the content.
        dialogExport.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogExport.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogExportBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportData(dialogExportBinding.radioPdf.isChecked());

                try {
                    dialogExport.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialogExportBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogExport.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Exports only when there are rows; with none, it toasts the no-data text. If the permissions
     * are already held the dialog opens directly; otherwise the request goes out and the dialog
     * opens from onPermissionsGranted.
     */
    public void checkPermExport() {
        if (model.getArrayList().size() > 0) {
            if (isHasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showExport();
            } else {
                // The request code REQUEST_PERM_FILE must match the case in onPermissionsGranted, or
                // the export dialog will not open after the grant.
                requestPermissions(context, getString(R.string.rationale_save), Constants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            AppConstants.toastShort(context, model.getNoDataText());
        }
    }

    /**
     * Skips when the dialog is missing or already showing, so a repeated grant or tap does not
     * stack dialogs.
     */
    private void showExport() {
        try {
            if (dialogExport != null) {
                if (!dialogExport.isShowing()) {
                    dialogExport.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void exportData(boolean isPdf) {
        if (isPdf) {
            savePdf();
        } else {
            saveExcel();
        }
    }

    //----- Pdf Start -----
    private void initPdf() {
        // A4 with 16-point margins on every side; the footer position is worked out from these
        // margins.
        document = new Document(PageSize.A4, 16, 16, 16, 16);

        // Reports go into a transaction subfolder of the report root, which is created along with
        // any missing parents.
        dir = new File(AppConstants.parentReportFolderPath() + File.separator + Constants.TRANSACTION_REPORT_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        try {
            // The name follows dd_MM_yyyy_hh_mm_ss_a, a 12-hour clock with an AM/PM marker. Two
            // exports in the same second therefore share a name, and FileOutputStream overwrites
            // the earlier file.
            fileName = getCurrentDateTime() + ".pdf";
            // Stays null when the file cannot be made, so savePdf does not report an export.
            writer = null;
            try {
                writer = PdfWriter.getInstance(document, new FileOutputStream(new File(dir, fileName)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // The document is opened during setup. fillPdfData adds to it later from the background
        // phase, and addingPdfFooter closes it.
        document.open();
    }

    private void fillPdfData() {
        // Centred title in 18-point bold Times, followed by an empty paragraph that acts as a
        // spacer line.
        paragraph = new Paragraph((repoType + " " + repoTitle).toUpperCase(), new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        paragraph.add(new Paragraph(" "));
        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }


        try {
            document.add(getPdfTable(model));
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // A fresh paragraph starts with a blank spacer line. The three totals lines are appended
        // to it, and the whole block is added to the document once at the end.
        paragraph = new Paragraph("");
        paragraph.add(new Paragraph(" "));
        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // Each total is a coloured label chunk (green income, red expense, blue balance) followed
        // by the amount in bold black, on its own paragraph.
        Chunk income = new Chunk("Income : ", new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, new BaseColor(0x00, 0x80, 0x00)));
        Chunk incomeAmt = new Chunk(model.getIncomeLabel(), new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD));
        Paragraph totalIncomeParagraph = new Paragraph();
        totalIncomeParagraph.add(income); // above style as defined
        totalIncomeParagraph.add(incomeAmt);
        paragraph.add(totalIncomeParagraph);

        Chunk expense = new Chunk("Expense : ", new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, new BaseColor(0xFF, 0x00, 0x00)));
        Chunk expenseAmt = new Chunk(model.getExpenseLabel(), new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD));
        Paragraph totalExpenseParagraph = new Paragraph();
        totalExpenseParagraph.add(expense); // above style as defined
        totalExpenseParagraph.add(expenseAmt);
        paragraph.add(totalExpenseParagraph);

        Chunk balance = new Chunk("Balance : ", new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, BaseColor.BLUE));
        Chunk balanceAmt = new Chunk(model.getBalanceLabel(), new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD));
        Paragraph totalBalanceParagraph = new Paragraph();
        totalBalanceParagraph.add(balance); // above style as defined
        totalBalanceParagraph.add(balanceAmt);
        paragraph.add(totalBalanceParagraph);

        try {
            document.add(paragraph);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
    }

    private PdfPTable getPdfTable(TransactionListModel model) {
        // The list always starts with the header row, so get(0) exists even when there are no data
        // rows.
        ArrayList<ReportRowModel> list = fillPdfList(model);

        // The column count comes from the header, which has seven entries. The seven widths below
        // must match it, or setWidths fails and the error is only printed.
        PdfPTable table = new PdfPTable(list.get(0).getValueList().size());

        // Relative widths that sum to 100: Sr No. gets 8 parts, Date and Amount 18 each, Type 12,
        // Category 14, Payment 12 and Notes 18.
        float columnWidth[] = new float[]{8, 18, 18, 12, 14, 12, 18};

        table.setTotalWidth(100);

        try {
            table.setWidths(columnWidth);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
        table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
        // A width percentage of 100 makes the table span the full content width between the
        // margins.
        table.setWidthPercentage(100);
        table.setSpacingBefore(0.0f);         // Space before table
        table.setSpacingAfter(0.0f);

        for (int x = 0; x < list.size(); x++) {
            for (int y = 0; y < list.get(x).getValueList().size(); y++) {
                // Type cells carry a "#Income" or "#Expense" marker from fillPdfList. The "#" is
                // stripped and the word is coloured red or green. Any cell whose whole text
                // matches a marker, ignoring case, is treated the same way.
                if (list.get(x).getValueList().get(y).equalsIgnoreCase("#Expense")) {
                    table.addCell(new Paragraph(list.get(x).getValueList().get(y).replace("#", ""), new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0xFF, 0x00, 0x00))));

                } else if (list.get(x).getValueList().get(y).equalsIgnoreCase("#Income")) {
                    table.addCell(new Paragraph(list.get(x).getValueList().get(y).replace("#", ""), new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0x00, 0x80, 0x00))));

                } else {
                    table.addCell(list.get(x).getValueList().get(y));
                }
            }


            // After the first row is added it becomes the header row, repeated at the top of each
            // new page, and its cells are shaded grey.
            if (x == 0) {
                table.setHeaderRows(1);
                PdfPCell[] cells = table.getRow(0).getCells();  //from first row
                for (int j = 0; j < cells.length; j++) {
                    cells[j].setBackgroundColor(BaseColor.GRAY);
                }
            }
        }

        return table;
    }

    /**
     * Builds the rows as plain strings: one header and one row per data item. Serial numbers count
     * data rows only, so [header, row, row, header, row] numbers the rows 1, 2, 3.
     */
    private ArrayList<ReportRowModel> fillPdfList(TransactionListModel model) {
        ArrayList<ReportRowModel> list = new ArrayList<>();
        list.clear();

        //----Header detail-----
        ReportRowModel headerModel = new ReportRowModel();
        headerModel.setValueList(new ArrayList<>());
        headerModel.getValueList().add("Sr No.");
        headerModel.getValueList().add("Date");
        headerModel.getValueList().add("Amount");
        headerModel.getValueList().add("Type");
        headerModel.getValueList().add("Category");
        headerModel.getValueList().add("Payment");
        headerModel.getValueList().add("Notes");
        list.add(headerModel);
        //----Header detail-----

        int totalDataCount = 0;

        for (int x = 0; x < model.getArrayList().size(); x++) {
            if (model.getArrayList().get(x).getViewType() == Constants.VIEW_TYPE_ROW) {
                ReportRowModel rowModel = new ReportRowModel();
                rowModel.setValueList(new ArrayList<>());
                totalDataCount++;
                rowModel.getValueList().add(totalDataCount + "");
                rowModel.getValueList().add(model.getArrayList().get(x).getDateFormatted());
                rowModel.getValueList().add(model.getArrayList().get(x).getAmountWithCurrency());
                // The "#" prefix is only a marker for getPdfTable's colouring and is stripped
                // before it reaches the PDF.
                rowModel.getValueList().add(model.getArrayList().get(x).getType() == Constants.CAT_TYPE_INCOME ? "#Income" : "#Expense");
                rowModel.getValueList().add(model.getArrayList().get(x).getCategoryRowModel().getName());
                rowModel.getValueList().add(model.getArrayList().get(x).getModeRowModel().getName());
                rowModel.getValueList().add(model.getArrayList().get(x).getNote());

                list.add(rowModel);
            }
        }

        return list;
    }

    /**
     * Draws the app name as a centred footer. On A4 (595 points wide) with 16-point margins, width
     * is 595 - 32 = 563 and centre is 281.5, so x = 16 + 281.5 = 297.5, the middle of the page,
     * and y = 16 + 10 = 26 points from the bottom.
     */
    public class PdfFooterPageEvent extends PdfPageEventHelper {
        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            try {
                PdfContentByte cb = writer.getDirectContent();
                Phrase footer = new Phrase("Created by : " + getString(R.string.app_name), new Font(Font.FontFamily.TIMES_ROMAN, 16,
                        Font.BOLD));
                float width = document.right() - document.left();
                float center = width / 2;
                ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, footer, document.leftMargin() + center, document.bottom() + 10, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The event is called directly, not registered with the writer, so the footer is drawn only
     * once, on the page that is current at this point. Closing the document finishes the file
     * before the reports list opens.
     */
    private void addingPdfFooter() {
        PdfFooterPageEvent event = new PdfFooterPageEvent();
        event.onEndPage(writer, document);

        try {
            document.close();
            openReportList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openReportList() {
        // Opens the reports list for transaction reports. FLAG_ACTIVITY_CLEAR_TOP reuses an
        // existing instance in the back stack by clearing the activities above it.
        startActivity(new Intent(getActivity(), ReportsListActivity.class).putExtra(ReportsListActivity.EXTRA_LIST_TYPE, Constants.REPORT_TYPE_TRANSACTION).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Setup runs in onPreExecute so the file and document exist before doInBackground adds
     * content. onPostExecute closes the document and opens the list only when the writer was
     * created; otherwise it toasts that nothing was saved.
     */
    private void savePdf() {
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                initPdf();
            }

            @Override
            public void doInBackground() {
                fillPdfData();
            }

            @Override
            public void onPostExecute() {
                if (writer != null) {
                    addingPdfFooter();
                } else {
                    AppConstants.toastShort(context, getString(R.string.report_not_saved));
                }
            }
        }).execute();
    }

    //----- Pdf End -----

    //----- Excel/xls Start -----
    private void initExcel() {
        // Same folder as the PDFs; the two kinds of report differ only by file extension.
        dir = new File(AppConstants.parentReportFolderPath() + File.separator + Constants.TRANSACTION_REPORT_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        fileName = getCurrentDateTime() + ".xls";

        File file = new File(dir, fileName);
        WorkbookSettings ws = new WorkbookSettings();
        // A US locale fixes the workbook setting instead of taking the device default.
        ws.setLocale(Locale.US);

        try {
            workbook = Workbook.createWorkbook(file, ws);
        } catch (IOException e) {
            e.printStackTrace();
            // No file, so nothing to fill or write; saveExcel checks for the null workbook.
            workbook = null;
            // Returning here skips building the sheet and the formats.
            return;
        }

        // A single sheet at index 0, fetched back so that fillExcelData can write to it.
        workbook.createSheet(repoType + " " + repoTitle, 0);
        excelSheet = workbook.getSheet(0);

        //Row
        WritableFont rowFont = new WritableFont(WritableFont.TIMES, 10);
        // Row formats are 10-point Times with wrapping, in black, red and green; the red and green
        // formats colour the Type column.
        writableCellFormatRow = new WritableCellFormat(rowFont);
        try {
            writableCellFormatRow.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont rowFontRed = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.RED);
        writableCellFormatRowRed = new WritableCellFormat(rowFontRed);
        try {
            writableCellFormatRowRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont rowFontGreen = new WritableFont(WritableFont.TIMES, 10, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        writableCellFormatRowGreen = new WritableCellFormat(rowFontGreen);
        try {
            writableCellFormatRowGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        //Header
        WritableFont headerFont = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLACK);
        // Header formats are bold. Black is used for column titles and summary values; green, red
        // and blue are used for the Income, Expense and Balance labels.
        writableCellFormatHeader = new WritableCellFormat(headerFont);
        try {
            writableCellFormatHeader.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont headerFontRed = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.RED);
        writableCellFormatHeaderRed = new WritableCellFormat(headerFontRed);
        try {
            writableCellFormatHeaderRed.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont headerFontGreen = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.GREEN);
        writableCellFormatHeaderGreen = new WritableCellFormat(headerFontGreen);
        try {
            writableCellFormatHeaderGreen.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        WritableFont headerFontBlue = new WritableFont(WritableFont.TIMES, 10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, Colour.BLUE);
        writableCellFormatHeaderBlue = new WritableCellFormat(headerFontBlue);
        try {
            writableCellFormatHeaderBlue.setWrap(true);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        CellView cv = new CellView();
        cv.setFormat(writableCellFormatHeader);
        cv.setFormat(writableCellFormatHeaderRed);
        cv.setFormat(writableCellFormatHeaderGreen);
        cv.setFormat(writableCellFormatHeaderBlue);
        cv.setFormat(writableCellFormatRow);
        cv.setFormat(writableCellFormatRowRed);
        cv.setFormat(writableCellFormatRowGreen);
        cv.setAutosize(true);
    }

    private void fillExcelData() {
        //------------- Details Header ---------------
        addLabel(excelSheet, 0, 0, "Sr No.", writableCellFormatHeader);
        addLabel(excelSheet, 1, 0, "Date", writableCellFormatHeader);
        addLabel(excelSheet, 2, 0, "Amount", writableCellFormatHeader);
        addLabel(excelSheet, 3, 0, "Type", writableCellFormatHeader);
        addLabel(excelSheet, 4, 0, "Category", writableCellFormatHeader);
        addLabel(excelSheet, 5, 0, "Payment", writableCellFormatHeader);
        addLabel(excelSheet, 6, 0, "Notes", writableCellFormatHeader);
        //-------------- Details Header --------------

        int totalDataCount = 0;
        for (int x = 0; x < model.getArrayList().size(); x++) {
            if (model.getArrayList().get(x).getViewType() == Constants.VIEW_TYPE_ROW) {
                totalDataCount++;

                // Data rows start at row 1, and the serial number doubles as the row index, so
                // header rows in the list leave no gaps in the sheet.
                addNumber(excelSheet, 0, totalDataCount, totalDataCount, writableCellFormatRow);
                addLabel(excelSheet, 1, totalDataCount, model.getArrayList().get(x).getDateFormatted(), writableCellFormatRow);
                // Amount is written as a number cell rather than the currency text the PDF uses,
                // so the sheet holds a numeric value.
                addNumber(excelSheet, 2, totalDataCount, model.getArrayList().get(x).getAmount(), writableCellFormatRow);
                // The Type cell is green for income and red for expense.
                addLabel(excelSheet, 3, totalDataCount, model.getArrayList().get(x).getType() == Constants.CAT_TYPE_INCOME ? "Income" : "Expense", model.getArrayList().get(x).getType() == Constants.CAT_TYPE_INCOME ? writableCellFormatRowGreen : writableCellFormatRowRed);
                addLabel(excelSheet, 4, totalDataCount, model.getArrayList().get(x).getCategoryRowModel().getName(), writableCellFormatRow);
                addLabel(excelSheet, 5, totalDataCount, model.getArrayList().get(x).getModeRowModel().getName(), writableCellFormatRow);
                addLabel(excelSheet, 6, totalDataCount, model.getArrayList().get(x).getNote(), writableCellFormatRow);
            }
        }

        //---- Income, Expense, Balance
        int num = totalDataCount + 5;
        // This overload sets the border on the format object itself, so the thick top border is
        // applied to the green, red and blue header formats.
        addLabel(excelSheet, 0, num, "Income", writableCellFormatHeaderGreen, Border.TOP, jxl.format.BorderLineStyle.THICK);
        addLabel(excelSheet, 1, num, "Expense", writableCellFormatHeaderRed, Border.TOP, jxl.format.BorderLineStyle.THICK);
        addLabel(excelSheet, 2, num, "Balance", writableCellFormatHeaderBlue, Border.TOP, jxl.format.BorderLineStyle.THICK);

        // The values use the black header format, which gets a thick bottom border set on it here.
        addLabel(excelSheet, 0, num + 1, model.getIncomeLabel(), writableCellFormatHeader, Border.BOTTOM, jxl.format.BorderLineStyle.THICK);
        addLabel(excelSheet, 1, num + 1, model.getExpenseLabel(), writableCellFormatHeader, Border.BOTTOM, jxl.format.BorderLineStyle.THICK);
        addLabel(excelSheet, 2, num + 1, model.getBalanceLabel(), writableCellFormatHeader, Border.BOTTOM, jxl.format.BorderLineStyle.THICK);

        // Column widths are fitted after all cells exist, so the summary text counts too.
        sheetAutoFitColumns(excelSheet);
    }

    /**
     * write must come before close for the cells to reach the file. The reports list opens even if
     * either step failed.
     */
    private void closeExcel() {
        try {
            workbook.write();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            workbook.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (WriteException e) {
            e.printStackTrace();
        }


        openReportList();
    }

    /**
     * Column and row are zero-based, as jxl counts them.
     */
    private void addNumber(WritableSheet sheet, int column, int row, double value, WritableCellFormat wcfFormat) {
        jxl.write.Number number = new jxl.write.Number(column, row, value, wcfFormat);
        try {
            sheet.addCell(number);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    private void addLabel(WritableSheet sheet, int column, int row, String text, WritableCellFormat wcfFormat) {
        Label label = new Label(column, row, text, wcfFormat);
        try {
            sheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the border on wcfFormat itself before adding the label, so any later cell that uses
     * the same format also carries that border.
     */
    private void addLabel(WritableSheet sheet, int column, int row, String text, WritableCellFormat wcfFormat, Border border, jxl.format.BorderLineStyle lineStyle) {
        try {
            wcfFormat.setBorder(border, lineStyle);
        } catch (WriteException e) {
            e.printStackTrace();
        }

        Label label = new Label(column, row, text, wcfFormat);
        try {
            sheet.addCell(label);
        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes each column to its longest trimmed text. Width is in 1/256ths of a character, so a
     * longest text of "Category" (8 chars) gives 8 × 256 + 100 = 2148. Lengths above 255 are cut
     * to 255, which gives 65380 units. Columns with no cells, or with only empty texts, keep their
     * width.
     */
    private void sheetAutoFitColumns(WritableSheet sheet) {
        for (int i = 0; i < sheet.getColumns(); i++) {
            Cell[] cells = sheet.getColumn(i);
            int longestStrLen = -1;

            if (cells.length == 0) {
                continue;
            }

            for (int j = 0; j < cells.length; j++) {
                if (cells[j].getContents().length() > longestStrLen) {
                    String str = cells[j].getContents();
                    if (str == null || str.isEmpty()) {
                        continue;
                    }
                    longestStrLen = str.trim().length();
                }

            }

            if (longestStrLen == -1) {
                continue;
            }

            longestStrLen = longestStrLen > 255 ? 255 : longestStrLen;

            CellView cv = sheet.getColumnView(i);
            cv.setSize(longestStrLen * 256 + 100); // Every character is 256 units wide, so scale it by chars

            sheet.setColumnView(i, cv);
        }
    }

    //----- Excel/xls End -----

    private void saveExcel() {
        // Mirrors savePdf: the workbook is created first, filled in the background only if it
        // exists, then either closed or reported as not saved.
        new BackgroundAsync(context, true, "", new OnAsyncBackground() {
            @Override
            public void onPreExecute() {
                initExcel();
            }

            @Override
            public void doInBackground() {
                if (workbook != null) {
                    fillExcelData();
                }
            }

            @Override
            public void onPostExecute() {
                if (workbook != null) {
                    closeExcel();
                } else {
                    AppConstants.toastShort(context, getString(R.string.report_not_saved));
                }
            }
        }).execute();
    }

    public String getCurrentDateTime() {
        Date date = new Date(Calendar.getInstance().getTimeInMillis());
        // No locale is given, so the AM/PM text follows the device's default locale.
        SimpleDateFormat df = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_a");
        return df.format(date);
    }
    //--------------- Export Report ---------

    //--for permissions------
    private boolean isHasPermissions(Context context, String... perms) {
        // True only when every listed permission is held.
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        // Asked through the fragment, so the answer comes back to its onRequestPermissionsResult.
        EasyPermissions.requestPermissions(this, rationale, requestCode, perms);
    }

    /**
     * Hands the result to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
     * on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the file request code is handled; other granted codes do nothing.
        switch (requestCode) {
            case Constants.REQUEST_PERM_FILE:
                showExport();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Permanently denied permissions can only be granted from the system settings, so the
        // settings dialog is offered. An ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Rationale answers take no action here.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    //--for permissions------

}
