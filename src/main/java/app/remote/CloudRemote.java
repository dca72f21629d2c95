package app.remote;

import app.cloud.CloudAccountInfo;
import app.cloud.QuotaInfo;
import app.cloud.StorageSpace;
import files.FileId;
import java.util.List;
import java.util.Map;
import model.FileInfo;

/** CloudRepository as the Google Drive code names its members; the defaults route the repository's names to them. */
public interface CloudRemote extends CloudRepository {
    fv.q_2<CloudAccountInfo> getAccountInfo();

    fv.q_2<QuotaInfo> getStorageQuota();

    /** Names of the folders at path (null or empty: the top level). */
    fv.q_2<List<String>> listFolderNames(String path);

    /** Files below rootPath, keyed by name and folder relative to it; folders named excludeFolder are left out. */
    fv.q_2<Map<FileId, FileInfo>> scanFiles(String rootPath, String excludeFolder);

    @Override
    default fv.q_2<? extends StorageSpace> getSpaceUsage() {
        return getStorageQuota();
    }

    @Override
    default fv.q_2<CloudAccountInfo> getAccount() {
        return getAccountInfo();
    }

    @Override
    default fv.q_2<Map<FileId, FileInfo>> listFiles(String path, String excludedFolder) {
        return scanFiles(path, excludedFolder);
    }

    @Override
    default fv.q_2<List<String>> listFolders(String folderName) {
        return listFolderNames(folderName);
    }
}
