// Stand-in for com.google.api.services.drive.DriveScopes (Google Drive API v3 client): the scope
// name the app asks for; the stand-ins do not check it.
package com.google.api.services.drive;

public class DriveScopes {
    public static final String DRIVE_FILE = "https://www.googleapis.com/auth/drive.file";
}
