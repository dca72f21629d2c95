package app.drive;

import model.FileInfo;

/** A Drive file's time (FileTreeScanner's) and its size. */
public final class DriveFileInfo extends FileInfo {
    public final long fileSize;

    public DriveFileInfo(long modifyTime, long fileSize) {
        super(modifyTime);
        this.fileSize = fileSize;
    }
}
