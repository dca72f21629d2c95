/*
 * Pairs a remote file's modification date with its size; FileListCallable builds one for each
 * listed file.
 */
package app.dropbox;

import java.util.Date;

import model.FileInfo;

public final class DropboxFileInfo extends FileInfo {
    public final Date dateModified;
    public final long fileSize;

    public DropboxFileInfo(Date dateModified, long fileSize) {
        // The date's epoch milliseconds go to FileInfo, so a null date throws here.
        super(dateModified.getTime());
        this.dateModified = dateModified;
        this.fileSize = fileSize;
    }

    @Override
    public final String toString() {
        return "DropboxFileInfo(dateModified=" + this.dateModified + ", fileSize=" + this.fileSize + ")";
    }
}
