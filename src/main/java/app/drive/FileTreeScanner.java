/*
 * Resolves the root path, creating any missing folders, and pages through every non-trashed item
 * in the whole drive, 1000 per request. Folders go into an ID map and files with a parent into a
 * list. A second pass walks each file's parent chain through that map to build its path relative
 * to the root. Files whose chain does not reach the root are left out.
 */
package app.drive;

import model.FileInfo;
import files.FileId;

import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Maps each non-trashed file below rootPath to its date and size (a DropboxFileInfo, the sync's file info with a size), keyed by its name and its folder path
 * relative to that root.
 */
public final class FileTreeScanner implements Callable<Map<FileId, FileInfo>> {

    public final DriveRemote client;
    public final String rootPath;
    public final String excludedName;

    public FileTreeScanner(DriveRemote client, String rootPath, String excludedName) {
        this.client = client;
        this.rootPath = rootPath;
        this.excludedName = excludedName;
    }

    @Override
    public final Map<FileId, FileInfo> call() throws Exception {
        // With true, true, resolvePath creates any folders missing along rootPath; an empty
        // rootPath yields null, meaning the drive root.
        String rootId = client.resolvePath(rootPath, null, true, true);

        Map<String, File> folders = new HashMap<>();
        List<File> fileList = new LinkedList<>();
        String token = null;

        do {
            ku.b_2 drive = client.getClient();
            ku.b_2.b_3.d_2 request = new ku.b_2.b_3.d_2(drive, "GET", "files", null, FileList.class);
            request.r();
            // The query covers the entire drive, not just the root; membership is decided during
            // the walk below.
            request.q("trashed = false");
            request.o(1000);
            request.p(token);
            // Only the fields read below are requested, plus the token for the next page.
            request.m("files(id, name, mimeType, parents, modifiedTime, createdTime, size), nextPageToken");
            FileList files = request.c();

            token = files.getNextPageToken();

            for (File file : files.getFiles()) {
                if (xw.l_2.a(file.getMimeType(), "application/vnd.google-apps.folder")) {
                    // skip the folder with the excluded name
                    if (excludedName == null || !xw.l_2.a(file.getName(), excludedName)) {
                        folders.put(file.getId(), file);
                    }
                } else {
                    // keep only files that have a parent
                    Collection<String> parents = file.getParents();
                    if (parents != null && !parents.isEmpty()) {
                        fileList.add(file);
                    }
                }
            }
        } while (token != null);

        Map<FileId, FileInfo> results = new HashMap<>(fileList.size());

        scan:
        for (File file : fileList) {
            List<String> parents = file.getParents();
            StringBuilder path = new StringBuilder();
            // Only the parent picked by jw.u_2.v is followed, even for items with several parents.
            String parentId = parents != null ? jw.u_2.v(parents) : null;

            // walk up to the root folder, collecting the folder names reversed
            while (!xw.l_2.a(parentId, rootId)) {
                File parentFolder = folders.get(parentId);
                if (parentFolder != null) {
                    if (path.length() > 0) {
                        path.append('/');
                    }

                    // Each name is appended reversed and the whole string is reversed at the end,
                    // which gives root-to-leaf order without inserting at the front. For example,
                    // a file in Music/Rock collects "kcoR/cisuM", which reverses to "Music/Rock".
                    path.append(new StringBuilder(parentFolder.getName()).reverse().toString());
                    List<String> grandparents = parentFolder.getParents();

                    parentId = grandparents != null ? jw.u_2.v(grandparents) : null;

                } else if (rootId == null) {
                    break;
                } else {
                    // the file is not below the root folder
                    continue scan;
                }
            }

            // A file directly inside the root gets an empty folder path.
            FileId id = new FileId(file.getName(), new StringBuilder(path.toString()).reverse().toString());
            // Uses the later of the modified and created times; a missing time counts as 0.
            long dateAdded = Math.max(file.getModifiedTime() != null ? file.getModifiedTime().getValue() : 0,
                                   file.getCreatedTime() != null ? file.getCreatedTime().getValue() : 0);
            // A missing size, as on files that report none, is stored as 0.
            results.put(id, new app.dropbox.DropboxFileInfo(new java.util.Date(dateAdded), file.getSize() != null ? file.getSize() : 0));
        }

        return results;
    }
}
