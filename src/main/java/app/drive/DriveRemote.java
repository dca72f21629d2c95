/*
 * Talks to Drive for one account. It resolves slash-separated paths to Drive file IDs and wraps
 * three Callables (quota, folder names, file tree) into asynchronous sources through dh.h_2.d. The
 * Drive client is built by DriveClientFactory kind 0 and held in clientLazy, and every query here
 * reaches it through getClient. resolvePath first tries a fast, first-match walk that may create
 * folders. It falls back to a search that follows every folder sharing a name.
 */
package app.drive;

import android.content.Context;

import app.cloud.CloudAccountInfo;
import app.cloud.QuotaInfo;
import app.remote.CloudRemote;

import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import ja.s0_2;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jw.x_2;

import tv.s_2;
import tv.u_2;

public final class DriveRemote implements CloudRemote {

    /**
     * Holds DriveClientFactory kind 0, which reads this remote's context and account when it
     * builds the client.
     */
    public final iw.n_2 clientLazy;

    public final Context context;
    public final DriveAccount account;

    public DriveRemote(Context context, DriveAccount account) {
        this.context = context;
        this.account = account;
        this.clientLazy = new iw.n_2<>(new DriveClientFactory(0, this));
    }

    @Override
    public final fv.q_2<CloudAccountInfo> getAccountInfo() {
        // Built from the stored email alone; no request is made.
        return fv.q_2.e(new AccountInfo(account.email));
    }

    @Override
    public final fv.q_2<QuotaInfo> getStorageQuota() {
        // Only the quota source gets the 20-second limit below; listFolderNames and scanFiles are
        // wrapped the same way but without it.
        s_2 quota = dh.h_2
                .d(new tv.m_2<>(new StorageQuotaFetcher(this)), new s0_2(1));
        vv.b_2 scheduler = ew.a_2.b;
        Objects.requireNonNull(TimeUnit.SECONDS, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // give up after 20 seconds
        return new u_2<>(quota, 20L, scheduler);
    }

    @Override
    public final s_2 listFolderNames(String path) {
        return dh.h_2
                .d(new tv.m_2<>(new FolderNamesLister(this, path)), new s0_2(1));
    }

    @Override
    public final s_2 scanFiles(final String rootPath, final String excludeFolder) {
        return dh.h_2
                .d(new tv.m_2<>(new FileTreeScanner(this, rootPath, excludeFolder)), new s0_2(1));
    }

    public final ku.b_2 getClient() {
        return (ku.b_2) clientLazy.getValue();
    }

    /**
     * Returns rootId unchanged for a null or empty path; a null ID stands for the drive root.
     * Parts before the last are always looked up as folders, and the last one is a folder only
     * when isFolder is true. For example, "Music/Rock/a.mp3" with isFolder false looks up "Music"
     * and "Rock" as folders and "a.mp3" as a non-folder. The first pass takes the first match at
     * each level and can create missing folders. A miss it cannot fill moves resolution to the
     * second pass.
     */
    public final String resolvePath(String path, String rootId, final boolean isFolder, final boolean createMissingFolders) throws FileNotFoundException {
        if (path == null || path.length() == 0) {
            return rootId;
        }

        List<String> names = fx.p_2.B(path, new char[] {'/'});

        try {
            String currentId = rootId;
            int item = 0;
            for (String name : names) {
                // every part but the last one is a folder
                boolean isFolderStrict = item < names.size() - 1 || isFolder;
                String parentId = findOrCreateFolder(name, currentId, isFolderStrict, createMissingFolders);
                // findOrCreateFolder returns null only when it found nothing and did not create,
                // which happens when the part is not a folder or creation is off.
                if (parentId == null && (!isFolderStrict || !createMissingFolders)) {
                    throw new FileNotFoundException();
                }
                currentId = parentId;
                item++;
            }

            // Reached only when every part resolved in the first pass.
            return currentId;
        } catch (FileNotFoundException e) { /* we'll use another way to obtain the IDs */ }

        // follow every folder with a matching name, not only the first one
        List<String> parentIds = Collections.singletonList(rootId);

        // The second pass keeps a list of candidate IDs per level instead of a single ID, so a
        // folder name used twice under one parent is searched down both branches.
        int item = 0;
        for (String name : names) {
            boolean isFolderStrict = item < names.size() - 1 || isFolder;

            // Backslashes are handled before single quotes, so the backslash added in front of a
            // quote is not doubled again. For example, O'Neil goes into the query as O\'Neil.
            name = fx.n_2.i(fx.n_2.i(name, "\\", "\\\\"), "'", "\\'");
            List<String> nextParentIds = new ArrayList<>();

            for (String parentId : parentIds) {
                StringBuilder query = new StringBuilder("name = '")
                        .append(name)
                        .append("' ");

                query.append("and mimeType ")
                        .append(isFolderStrict ? "=" : "!=")
                        .append(" 'application/vnd.google-apps.folder' and trashed = false");

                // Drive's "root" alias stands in for a null parent.
                if (parentId == null) parentId = "root";
                query.append(" and '" + parentId + "' in parents");

                ku.b_2 drive = getClient();
                ku.b_2.b_3.d_2 request = new ku.b_2.b_3.d_2(drive, "GET", "files", null, FileList.class);
                request.r();
                request.q(query.toString());
                // Up to 100 matches are taken per candidate parent, unlike the single match in
                // findOrCreateFolder.
                request.o(100);

                List<File> files = ((FileList) request.c()).getFiles();

                // An empty or missing result contributes no IDs and allocates no new list.
                Collection<String> ids = files == null || files.isEmpty() ? x_2.l
                        : new ArrayList<>(jw.p_2.m(files));

                if (files != null) {
                    for (File file : files) {
                        ids.add(file.getId());
                    }
                }

                nextParentIds.addAll(ids);
            }

            // A level with no match ends the search; this FileNotFoundException is not caught here
            // and reaches the caller.
            if (nextParentIds.isEmpty()) {
                throw new FileNotFoundException();
            }

            item++;
            parentIds = nextParentIds;
        }

        // The candidates left after the last part are reduced to one value through jw.u_2.w.
        return jw.u_2.w(parentIds);
    }

    /**
     * Looks up one item by name under parentId, as a folder when headFolder is true and as a
     * non-folder otherwise, ignoring trashed items. It creates a folder only when both flags are
     * true and nothing matched, and it returns null for any other miss.
     */
    public final String findOrCreateFolder(String name, String parentId, boolean headFolder, boolean lastFolder) {
        StringBuilder query = new StringBuilder("name = '")
                .append(fx.n_2.i(fx.n_2.i(name, "\\", "\\\\"), "'", "\\'"))
                .append("' ");

        query.append("and mimeType ")
                .append(headFolder ? "=" : "!=" )
                .append(" 'application/vnd.google-apps.folder'")
                .append(" and trashed = false");

        // The substituted "root" is used both in the query and as the parent of a newly created
        // folder.
        if (parentId == null) parentId = "root";
        query.append(" and '" + parentId + "' in parents");

        ku.b_2 drive = getClient();
        ku.b_2.b_3.d_2 request = new ku.b_2.b_3.d_2(drive, "GET", "files", null, FileList.class);
        request.r();
        request.q(query.toString());
        // One result is enough, since only the first match is used.
        request.o(1);

        List<File> files = ((FileList) request.c()).getFiles();

        if (files == null || files.isEmpty()) {
            if (headFolder && lastFolder) {
                // The raw name is stored; the escaping above applies only to the query literal.
                File file = new File()
                    .setName(name)
                    .setMimeType("application/vnd.google-apps.folder");

                file.setParents(Collections.singletonList(parentId));

                file = new ku.b_2.b_3.a_2(getClient(), "POST", "files", file, File.class).c();

                return file.getId();

            } else {
                return null;
            }

        } else {
            // With several items of the same name, whichever Drive lists first wins.
            return files.get(0).getId();
        }
    }

}
