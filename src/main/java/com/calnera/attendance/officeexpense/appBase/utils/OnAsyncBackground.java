/*
 * Three callbacks for work split into before, background and after steps.
 */
package com.calnera.attendance.officeexpense.appBase.utils;

public interface OnAsyncBackground {
    void onPreExecute();

    void doInBackground();

    void onPostExecute();
}
