/*
 * Lists the names of non-trashed folders directly inside a path, paging 1000 at a time until Drive
 * returns no next-page token. A path that does not resolve yields the empty list x_2.l instead of
 * an error.
 */
package app.drive;

import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jw.x_2;

public final class FolderNamesLister implements Callable<List<String>> {

    public final DriveRemote client;
    public final String path;

    public FolderNamesLister(DriveRemote client, String path) {
        this.client = client;
        this.path = path;
    }

    @Override
    public final List<String> call() throws Exception {
        List<String> uris = new ArrayList<>();
        String token = null;

        do {
            final String parentId;
            try {
                // Resolution runs again on every page. With isFolder true and creation off, the
                // last part must be an existing folder. Not-found on any page returns x_2.l and
                // drops the names already gathered.
                parentId = client.resolvePath(path, null, true, false);
            } catch (FileNotFoundException e) {
                return x_2.l;
            }

            // An empty path resolves to null, which becomes Drive's "root" alias.
            String id = parentId != null ? parentId : "root";

            String query = "trashed = false"
                    + " and '" + id + "' in parents"
                    + " and mimeType = 'application/vnd.google-apps.folder'";

            ku.b_2 drive = client.getClient();
            ku.b_2.b_3.d_2 request = new ku.b_2.b_3.d_2(drive, "GET", "files", null, FileList.class);
            request.r();
            request.q(query);
            request.o(1000);
            request.p(token);
            request.m("files(name), nextPageToken");
            FileList list = request.c();

            token = list.getNextPageToken();

            // Names are added as listed; two folders with the same name both appear.
            for (File file : list.getFiles()) {
                uris.add(file.getName());
            }
        } while (token != null);

        return uris;
    }
}
