/*
 * Lists a remote folder and maps each file to its DropboxFileInfo, keyed by a FileId made of the
 * file name and the file's folder relative to the listed path. Files under a folder named by name
 * are skipped, and a failed listing returns jw.y_2.l instead of a map.
 */
package app.dropbox;

import java.util.HashMap;
import java.util.concurrent.Callable;

import files.FileId;

import nc.b0_2;
import nc.u_2;
import nc.w_2;
import nc.x_2;

public final class FileListCallable implements Callable {
    public final DropboxRepository owner;
    public final String path;
    public final String name;

    public FileListCallable(DropboxRepository owner, String path, String name) {
        this.owner = owner;
        this.path = path;
        this.name = name;
    }

    @Override
    public final Object call() {
        x_2 listing;
        try {
            nc.b_2 files = this.owner.getClient().b;
            u_2.a_2 builder = new u_2.a_2(this.path);
            nc.c_2 request = new nc.c_2(files, builder);
            // These builder flags are set after nc.c_2 is created but before request.a() is
            // called, and that call yields the listing.
            builder.d = false;
            builder.b = true;
            listing = request.a();
        } catch (w_2 ignored) {
            return jw.y_2.l;
        }
        // A nonzero length sends the range up to length + 1 to fx.p_2.x. A zero length instead
        // drops the first character with substring(1) when fx.p_2.C(path, '/') is true.
        int length = this.path.length();
        HashMap hashMap = new HashMap();
        for (b0_2 entry : listing.a) {
            // Only nc.p_2 entries are mapped; other entry types, and files whose c path is null,
            // are skipped.
            if (entry instanceof nc.p_2) {
                nc.p_2 file = (nc.p_2) entry;
                String path = file.c;
                if (path == null) continue;
                String excluded = this.name;
                // With no excluded name every file is kept; otherwise a file is dropped when
                // fx.p_2.j matches its path against "/" + name + "/".
                if (!(excluded != null && fx.p_2.j(path, "/" + excluded + "/", false))) {
                    // path relative to the listed folder
                    String parentPath = length > 0 ? fx.p_2.x(path, 0, length + 1).toString() : (fx.p_2.C(path, '/') ? path.substring(1) : path);
                    String fileName = file.a;
                    // cut the trailing "/" + file name to get the containing folder
                    int idx = parentPath.length() - fileName.length();
                    // Example: "a/b/song.mp3" (12 chars) with "song.mp3" (8) gives idx 4 and
                    // lastIndex 1, so indexEnd 3 falls on the slash before the name. A path equal
                    // to the name gives indexEnd 0.
                    int lastIndex = parentPath.length() == fileName.length() ? 0 : 1;
                    int indexEnd = idx - lastIndex;
                    String folderPath = fx.p_2.x(parentPath, indexEnd, parentPath.length()).toString();
                    // An entry whose FileId equals an earlier key replaces that entry in the map.
                    hashMap.put(new FileId(fileName, folderPath), new DropboxFileInfo(file.h, file.j_3));
                }
            }
        }
        return hashMap;
    }
}
