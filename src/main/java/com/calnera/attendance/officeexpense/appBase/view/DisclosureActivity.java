/*
 * The screen sets no layout of its own. onCreate only raises a dialog that back or an outside tap
 * can't dismiss, so the user must pick one of its two buttons to go on. The dialog text is the
 * disclosure followed by two link lines, built by getDisclosureText and appendLink. Accept stores
 * the consent in AppPref before openNext starts the next screen and finishes this one.
 */
package com.calnera.attendance.officeexpense.appBase.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppConstants;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;
import com.calnera.attendance.officeexpense.appBase.view.main.MainActivity;
import com.calnera.attendance.officeexpense.appBase.view.user.AddEditUserActivity;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;

/**
 * Asks for consent to the data use in Constants.DISCLOSURE_DIALOG_DESC, with links to the privacy
 * policy and the terms of service. Accepting stores the consent and goes on as the splash screen
 * would: to the admin profile on the first launch, else to the main screen. Declining closes the
 * app.
 */
public class DisclosureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No setContentView is called, so the dialog appears over an empty activity window.
        showDisclosureDialog();
    }

    private void showDisclosureDialog() {
        // show() has to run before findViewById below, because an AlertDialog creates its message
        // view only when it is shown.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(getDisclosureText())
                .setCancelable(false)
                .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored before openNext, since openNext finishes this activity straight
                        // away.
                        AppPref.setIsTermsAccept(DisclosureActivity.this, true);
                        openNext();
                    }
                })
                .setNegativeButton(R.string.decline, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAffinity finishes this activity and any below it in the same task,
                        // so declining reaches no other screen.
                        finishAffinity();
                    }
                })
                .show();
        // Lets the two links in the message open in a browser.
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    private CharSequence getDisclosureText() {
        // Two line breaks put a blank line between the description and the links. The single break
        // appended between the links puts each link on its own line.
        SpannableStringBuilder text = new SpannableStringBuilder(Constants.DISCLOSURE_DIALOG_DESC).append("\n\n");
        appendLink(text, getString(R.string.drawerTitlePrivacyPolicy), Constants.PRIVACY_POLICY_URL);
        text.append("\n");
        appendLink(text, getString(R.string.drawerTitleTermsOfService), Constants.TERMS_OF_SERVICE_URL);
        return text;
    }

    private void appendLink(SpannableStringBuilder text, String label, String url) {
        // start is read before the label is appended, so the span covers exactly the label. For
        // example, at length 100 with a 14-character label the span is 100..114.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the "\n" appended after the first link out of the span.
        int start = text.length();
        text.append(label);
        text.setSpan(new URLSpan(url), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void openNext() {
        if (AppPref.isFirstLaunch(this)) {
            // The same new-profile request the splash screen makes.
            UserRowModel rowModel = new UserRowModel();
            // A fresh id for the new admin row, sent with position -1 and EXTRA_IS_EDIT false.
            rowModel.setId(AppConstants.getUniqueId());
            Intent intent = new Intent(this, AddEditUserActivity.class);
            intent.putExtra(AddEditUserActivity.EXTRA_IS_EDIT, false);
            intent.putExtra(AddEditUserActivity.EXTRA_POSITION, -1);
            intent.putExtra(AddEditUserActivity.EXTRA_MODEL, rowModel);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finishing here means back from the next screen does not return to the consent dialog.
        finish();
    }
}
