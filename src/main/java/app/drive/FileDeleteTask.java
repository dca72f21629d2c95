/*
 * Resolves the Drive ID of the file's path through the store, passing false for both flags, and
 * runs a b_4 files request on that ID.
 */
package app.drive;

import files.FileId;

public final class FileDeleteTask implements jv.a_2 {

    public final FileId file;
    public final DriveFileStore remote;

    public FileDeleteTask(DriveFileStore remote, FileId file) {
        this.remote = remote;
        this.file = file;
    }

    @Override
    public final void run() throws java.io.FileNotFoundException {
        String fileId = remote.resolveId(file.path, false, false);
        remote.client3.getClient().new b_3().new b_4(fileId).c();
    }

}
