package com.calnera.attendance.officeexpense.appBase.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs the three OnAsyncBackground hooks as an AsyncTask does: onPreExecute and onPostExecute on
 * the main thread, doInBackground on a worker thread in between. When showProgress is set, a
 * progress dialog with the message (or "Please wait ..." when it is empty) stays up from before
 * onPreExecute until just before onPostExecute.
 */
public class BackgroundAsync extends AsyncTask<Void, Void, Void> {
    private final Context context;
    private final boolean showProgress;
    private final String message;
    private final OnAsyncBackground onAsyncBackground;
    private ProgressDialog progressDialog;

    public BackgroundAsync(Context context, boolean showProgress, String message, OnAsyncBackground onAsyncBackground) {
        this.context = context;
        this.showProgress = showProgress;
        this.message = message;
        this.onAsyncBackground = onAsyncBackground;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (showProgress) {
            try {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(message != null && message.trim().length() > 0 ? message : "Please wait ...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        onAsyncBackground.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        onAsyncBackground.doInBackground();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The screen may have closed while the work ran; its dialog is then already gone.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onAsyncBackground.onPostExecute();
    }
}
