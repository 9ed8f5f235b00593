package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;

/**
 * Writes what a {@link PrintDocumentAdapter} prints (a WebView's pages, for the reports) to a PDF
 * file, without the system print dialog. It lives in android.print because the constructors of
 * the layout and write callbacks are package-private.
 */
public class PdfPrint {
    private final PrintAttributes printAttributes;

    public PdfPrint(PrintAttributes printAttributes) {
        this.printAttributes = printAttributes;
    }

    /**
     * Lays the document out with the attributes given at construction, then writes all its pages
     * to {@code fileName} in {@code dir}. The adapter may finish after this returns; a failed
     * write leaves no file.
     */
    public void print(final PrintDocumentAdapter printAdapter, final File dir, final String fileName) {
        printAdapter.onStart();
        printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final File file = new File(dir, fileName);
                final ParcelFileDescriptor descriptor;
                try {
                    descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE
                            | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
                } catch (IOException e) {
                    e.printStackTrace();
                    printAdapter.onFinish();
                    return;
                }
                printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                close(descriptor);
                                printAdapter.onFinish();
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                close(descriptor);
                                file.delete();
                                printAdapter.onFinish();
                            }

                            @Override
                            public void onWriteCancelled() {
                                close(descriptor);
                                file.delete();
                                printAdapter.onFinish();
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                printAdapter.onFinish();
            }

            @Override
            public void onLayoutCancelled() {
                printAdapter.onFinish();
            }
        }, null);
    }

    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
