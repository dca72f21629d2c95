/*
 * Lists one remote folder and returns the a field of each r_2 entry, in listing order. A failed
 * listing returns jw.x_2.l.
 */
package app.dropbox;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import nc.b0_2;
import nc.r_2;
import nc.u_2;
import nc.w_2;
import nc.x_2;

public final class FolderListCallable implements Callable {
    public final String folderName;
    public final DropboxRepository owner;

    public FolderListCallable(String folderName, DropboxRepository owner) {
        this.folderName = folderName;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        x_2 listing;
        try {
            String path;
            String str = this.folderName;
            // A null folderName lists the path "", while any given name gets a leading slash, so
            // an empty name becomes "/".
            if (str == null) {
                path = "";
            } else {
                path = "/".concat(str);
            }
            nc.b_2 files = this.owner.getClient().b;
            u_2.a_2 builder = new u_2.a_2(path);
            nc.c_2 request = new nc.c_2(files, builder);
            // Unlike FileListCallable, only builder.d is set before request.a() is called.
            builder.d = false;
            listing = request.a();
        } catch (w_2 ignored) {
            return jw.x_2.l;
        }
        ArrayList arrayList = new ArrayList();
        for (b0_2 entry : listing.a) {
            // Entries of any other type are skipped.
            if (entry instanceof r_2) {
                arrayList.add(((r_2) entry).a);
            }
        }
        return arrayList;
    }
}
