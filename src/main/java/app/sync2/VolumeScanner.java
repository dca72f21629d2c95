/*
 * Turns folder files into remote file entries and hands the list to the change detector. For each
 * file it joins the folder's root path with the file's parent path, finds the volume and reads the
 * local last-modified time. The remote path is built from metaHandler plus the path relative to
 * the volume. A single unresolvable path aborts the whole scan with null.
 */
package app.sync2;

import files.FileId;
import app.files.FolderFile;
import app.remote.RemoteFileEntry;
import volumes.StorageVolumeInfo;

import java.util.ArrayList;
import java.util.List;

public final class VolumeScanner implements jv.l_2 {
    public final List<FolderFile> fileTimestamps;
    public final LocalScanRepository audioFileIndex;
    public final String metaHandler;

    public VolumeScanner(List<FolderFile> fileTimestamps,
                         LocalScanRepository audioFileIndex, String metaHandler) {
        this.fileTimestamps = fileTimestamps;
        this.audioFileIndex = audioFileIndex;
        this.metaHandler = metaHandler;
    }

    @Override
    public final Object get() {
        Iterable<FolderFile> files = this.fileTimestamps;
        ArrayList entries = new ArrayList(jw.p_2.m(files));

        for (FolderFile syncable : files) {
            FileId fileId = syncable.file;
            String folderPath = syncable.rootPath;

            String filePath = fileId.getParentPath();
            String path;
            // Empty parts are skipped so no stray slash appears: root 'Music' with an empty parent
            // gives 'Music', and root 'Music' with parent 'Rock' gives 'Music/Rock'.
            if (folderPath.length() == 0) {
                path = filePath;
            } else if (filePath.length() == 0) {
                path = folderPath;
            } else {
                path = folderPath + "/" + filePath;
            }

            StorageVolumeInfo info = StorageVolumeInfo.Companion.parse(path);
            if (info == null || info.canonicalPath == null) {
                a7.y0_2.a("unknown volume root for: " + path);
                return null;
            }
            String folderPathAssistant = info.canonicalPath;

            long lastModified = audioFileIndex.localIndex.lastModified(path, fileId.getName());

            String volumeRelativePath = fx.p_2.w(path, folderPathAssistant);
            // For example, metaHandler '/backup', a relative path of '/Rock' and the name 'a.mp3'
            // give '/backup/Rock/a.mp3'.
            String remotePath = metaHandler + volumeRelativePath + "/" + fileId.getName();

            RemoteFileEntry item = new RemoteFileEntry(lastModified, remotePath);
            entries.add(item);
        }

        List<RemoteFileEntry> items = entries;
        return audioFileIndex.changeDetector.detectChanges(items);
    }
}
