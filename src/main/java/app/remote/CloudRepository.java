package app.remote;

import app.cloud.CloudAccountInfo;
import app.cloud.StorageSpace;
import model.FileInfo;
import files.FileId;
import java.util.List;
import java.util.Map;

/** A remote storage account reached with one set of credentials (Dropbox side). */
public interface CloudRepository {
    fv.q_2<? extends StorageSpace> getSpaceUsage();

    fv.q_2<CloudAccountInfo> getAccount();

    /** Files below path, keyed by name and folder relative to path; folders named excludedFolder are left out. */
    fv.q_2<Map<FileId, FileInfo>> listFiles(String path, String excludedFolder);

    /** Names of the folders in folderName (null: the top level). */
    fv.q_2<List<String>> listFolders(String folderName);
}
