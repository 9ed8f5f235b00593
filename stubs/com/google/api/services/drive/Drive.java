// Stand-in for com.google.api.services.drive.Drive (Google Drive API v3 client; Drive is not
// rebuilt here). Nothing goes over the network: the "uploaded" files are kept in a local folder
// under the app's files dir, drive/<account>/<file id>/<file name>, and the listing and the
// download read them back from there.
package com.google.api.services.drive;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

public class Drive {
    private final java.io.File root;

    private Drive(java.io.File root) {
        this.root = root;
    }

    public Files files() {
        return new Files();
    }

    public static final class Builder {
        private final GoogleAccountCredential credential;

        /**
         * The transport and JSON factory are ignored here, while the real client sends its
         * requests and parses the answers through them.
         */
        public Builder(NetHttpTransport transport, GsonFactory jsonFactory, GoogleAccountCredential credential) {
            this.credential = credential;
        }

        /**
         * The name is ignored here, while the real builder keeps it and sends it with each
         * request.
         */
        public Builder setApplicationName(String applicationName) {
            return this;
        }

        public Drive build() {
            return new Drive(new java.io.File(credential.getContext().getFilesDir(), "drive" + java.io.File.separator + credential.getSelectedAccountName()));
        }
    }

    public class Files {

        public Create create(File content, FileContent mediaContent) {
            return new Create(content, mediaContent);
        }

        public List list() {
            return new List();
        }

        public Get get(String fileId) {
            return new Get(fileId);
        }

        public class Create {
            private final File content;
            private final FileContent mediaContent;

            Create(File content, FileContent mediaContent) {
                this.content = content;
                this.mediaContent = mediaContent;
            }

            /**
             * Copies the media into a new folder named by a fresh id and returns the stored file.
             */
            public File execute() throws IOException {
                String id = UUID.randomUUID().toString();
                java.io.File dir = new java.io.File(root, id);
                if (!dir.mkdirs())
                    throw new IOException("Cannot create " + dir);
                java.io.File stored = new java.io.File(dir, content.getName());
                try (InputStream in = new FileInputStream(mediaContent.getFile()); OutputStream out = new FileOutputStream(stored)) {
                    copy(in, out);
                }
                return metadata(id, stored);
            }
        }

        public class List {
            /**
             * The field mask is ignored, so each listed file carries its id, name and modified
             * time, while the real list returns only the fields named.
             */
            public List setFields(String fields) {
                return this;
            }

            public FileList execute() {
                ArrayList<File> files = new ArrayList<>();
                java.io.File[] dirs = root.listFiles();
                if (dirs != null) {
                    for (java.io.File dir : dirs) {
                        java.io.File[] stored = dir.listFiles();
                        if (stored != null && stored.length == 1)
                            files.add(metadata(dir.getName(), stored[0]));
                    }
                }
                return new FileList().setFiles(files);
            }
        }

        public class Get {
            private final String fileId;

            Get(String fileId) {
                this.fileId = fileId;
            }

            public void executeMediaAndDownloadTo(OutputStream outputStream) throws IOException {
                java.io.File[] stored = new java.io.File(root, fileId).listFiles();
                if (stored == null || stored.length != 1)
                    throw new FileNotFoundException("No file with id " + fileId);
                try (InputStream in = new FileInputStream(stored[0])) {
                    copy(in, outputStream);
                }
            }
        }
    }

    private static File metadata(String id, java.io.File stored) {
        return new File().setId(id).setName(stored.getName()).setModifiedTime(new DateTime(stored.lastModified()));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1)
            out.write(buffer, 0, read);
    }
}
