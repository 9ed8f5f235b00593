// Stand-in for com.google.api.services.drive.model.FileList (Google Drive API v3 client): one
// page of a file listing; the Drive stand-in returns every file in one page.
package com.google.api.services.drive.model;

import java.util.List;

public class FileList {
    private List<File> files;

    public List<File> getFiles() {
        return files;
    }

    public FileList setFiles(List<File> files) {
        this.files = files;
        return this;
    }
}
