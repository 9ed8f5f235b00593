/*
 * Gives tests a WebView whose print adapter completes without rendering a page. onLayout finishes
 * at once with a document info built from the requested name. onWrite writes CONTENT to the
 * destination and reports the requested pages as written, or reports the failure with the
 * exception's message.
 */
package com.calnera.attendance.officeexpense;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A WebView whose print adapter writes CONTENT, where Robolectric's WebView gives none: it stands
 * for a page that the report template would have filled, so the export can be followed to its file.
 */
public class PrintableWebView extends WebView {
    public static final String CONTENT = "%PDF-1.4 report";

    public PrintableWebView(Context context) {
        super(context);
    }

    @Override
    public PrintDocumentAdapter createPrintDocumentAdapter(final String documentName) {
        return new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                 CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                // No page count is set, and true marks the content as changed, so the print
                // framework goes on to ask for a write.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                CancellationSignal cancellationSignal, WriteResultCallback callback) {
                // The stream wraps the destination's descriptor; try-with-resources closes the
                // stream and with it that descriptor.
                try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                    out.write(CONTENT.getBytes());
                } catch (IOException e) {
                    // return skips onWriteFinished, so the callback gets exactly one outcome.
                    callback.onWriteFailed(e.getMessage());
                    return;
                }
                // Reports the requested page ranges as the ones written.
                callback.onWriteFinished(pages);
            }
        };
    }
}
