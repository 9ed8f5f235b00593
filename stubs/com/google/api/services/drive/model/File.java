// Stand-in for com.google.api.services.drive.model.File (Google Drive API v3 client): the
// metadata of one file kept by the Drive stand-in.
package com.google.api.services.drive.model;

import com.google.api.client.util.DateTime;

public class File {
    private String id;
    private String name;
    private DateTime modifiedTime;

    public String getId() {
        return id;
    }

    public File setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public File setName(String name) {
        this.name = name;
        return this;
    }

    public DateTime getModifiedTime() {
        return modifiedTime;
    }

    public File setModifiedTime(DateTime modifiedTime) {
        this.modifiedTime = modifiedTime;
        return this;
    }
}
