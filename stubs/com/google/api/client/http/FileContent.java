// Stand-in for com.google.api.client.http.FileContent (Google HTTP client): the local file whose
// bytes an upload sends. The Drive stand-in keeps no media type.
package com.google.api.client.http;

import java.io.File;

public final class FileContent {
    private final File file;

    public FileContent(String type, File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
