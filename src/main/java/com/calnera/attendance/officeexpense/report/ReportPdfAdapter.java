/*
 * Shows the caller's list of report files as rows and turns a tap on a row into a small action
 * dialog. The tapped position picks the File. The open and share actions pass a FileProvider
 * content URI and a MIME type guessed from the file name to a system chooser. Delete goes through
 * a second confirmation dialog. On success the File is removed from the same ArrayList the caller
 * passed in, the RecyclerView is notified, and the caller's callback receives the position.
 */
package com.calnera.attendance.officeexpense.report;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.utils.OnRecyclerItemClick;
import com.calnera.attendance.officeexpense.appBase.utils.OnTwoButtonDialogClick;
import com.calnera.attendance.officeexpense.databinding.AlertDialogPdfReportBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * One row per report file (name, date, size) over a list shared with the caller. A tap opens the
 * alert_dialog_pdf_report actions: open the file in another app, share it, or delete it after a
 * confirmation. A deleted file leaves the list and the caller is told, with its position.
 */
public class ReportPdfAdapter extends RecyclerView.Adapter {
    /** The FileProvider of the manifest that serves the report folder (res/xml/report_file_paths). */
    private static final String FILE_PROVIDER_AUTHORITY = "com.calnera.attendance.officeexpense.reportfiles";
    private Context context;
    /**
     * This is the caller's own list object. Deletions here remove from it in place, so the rows
     * and the caller's data stay in step without a copy.
     */
    private ArrayList<File> arrayList;
    /**
     * Called only from the delete confirmation, never for open or share.
     */
    private OnRecyclerItemClick onRecyclerItemClick;

    public ReportPdfAdapter(Context context, ArrayList<File> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. Passing parent
        // still gives the row its layout params.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_report_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RowHolder is the only holder type created here, so the check only guards the cast.
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            File file = arrayList.get(position);
            rowHolder.txtFileName.setText(file.getName());
            // The date and the time both come from lastModified, the date in the user's chosen
            // format and the time in a fixed one, joined by a space. A file that no longer exists
            // reports 0 here.
            rowHolder.txtFileDate.setText(AppConstants.getFormattedDate(file.lastModified(), AppPref.getDateFormat(context))
                    + " " + AppConstants.getFormattedDate(file.lastModified(), Constants.DATE_FORMAT_TIME));
            // Shows the byte length in a short human-readable form. The length is 0 for a missing
            // file.
            rowHolder.txtFileSize.setText(Formatter.formatShortFileSize(context, file.length()));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * The File is looked up once, when the dialog opens, so every button acts on that File even if
     * the list changes while the dialog is showing.
     */
    private void showActionDialog(final int position) {
        final File file = arrayList.get(position);
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, since Android only accepts window features before the
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlertDialogPdfReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_pdf_report, null, false);
        dialog.setContentView(binding.getRoot());
        // Runs after setContentView, so the dialog spans the screen width and its height follows
        // its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.txtTitle.setText(file.getName());
        binding.txtOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The read grant lets the chosen app open the content URI without any file
                // permission of its own.
                Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(getUri(file), getMimeType(file))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startChooser(intent, R.string.report_open_with);
            }
        });
        binding.txtShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_SEND).setType(getMimeType(file))
                        .putExtra(Intent.EXTRA_STREAM, getUri(file))
                        .putExtra(Intent.EXTRA_SUBJECT, file.getName())
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startChooser(intent, R.string.report_share_with);
            }
        });
        binding.txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                confirmDelete(file);
            }
        });
        binding.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void confirmDelete(final File file) {
        String message = context.getString(R.string.sure_msg) + " " + context.getString(R.string.delete) + "<br /> <b>" + file.getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, context.getString(R.string.app_name), message, true, true,
                context.getString(R.string.delete), context.getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // The row is found again by file, as the list may have been re-sorted meanwhile.
                        int position = arrayList.indexOf(file);
                        // A delete that fails on a file that is already gone still counts as
                        // removed. If the file remains, the list and the caller are left as they
                        // were.
                        if (file.delete() || !file.exists()) {
                            // indexOf gives -1 when the list no longer holds this File. The list
                            // is then left alone, but the caller is still called, with -1 and 1.
                            if (position != -1) {
                                arrayList.remove(position);
                                // Called after the removal, so the adapter's count already matches
                                // when RecyclerView animates the row out.
                                notifyItemRemoved(position);
                            }
                            onRecyclerItemClick.onClick(position, 1);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void startChooser(Intent intent, int titleRes) {
        try {
            // createChooser shows the app picker on every tap instead of using a remembered
            // default. If no app can take the intent, a short toast is shown instead.
            context.startActivity(Intent.createChooser(intent, context.getString(titleRes)));
        } catch (ActivityNotFoundException e) {
            AppConstants.toastShort(context, context.getString(R.string.report_no_app));
        }
    }

    private Uri getUri(File file) {
        // FileProvider throws IllegalArgumentException for a file outside the paths configured for
        // this authority.
        return FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
    }

    private String getMimeType(File file) {
        String name = file.getName();
        // The extension is the text after the last dot, lower-cased, so "Report.PDF" gives "pdf".
        // A name without a dot has lastIndexOf -1, so the whole name is looked up.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        return type != null ? type : name.toLowerCase().endsWith(".pdf") ? "application/pdf" : "*/*";
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txtFileName, txtFileDate, txtFileSize;

        public RowHolder(View itemView) {
            super(itemView);
            txtFileName = itemView.findViewById(R.id.txtFileName);
            txtFileDate = itemView.findViewById(R.id.txtFileDate);
            txtFileSize = itemView.findViewById(R.id.txtFileSize);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is NO_POSITION while the row is being removed or before a pending
            // layout. A tap at that moment is ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                showActionDialog(getAdapterPosition());
            }
        }
    }
}
