/*
 * Renames and/or moves a Drive file with a single update request. When the parent changed, it then
 * checks whether the old parent folder is now empty and, if so, runs a b_4 request on it. Every
 * failure leaves run unchecked through rethrow. Failures of the update itself are passed on
 * unmapped.
 */
package app.drive;

import app.error.UnexpectedStateException;
import files.FileId;

import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.Collection;

public final class FileMoveTask implements jv.a_2 {

    public final FileId source;
    public final FileId target;
    public final DriveFileStore remote;

    public FileMoveTask(DriveFileStore remote, FileId source, FileId target) {
        this.remote = remote;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            DriveRemote drive = remote.client3;
            // An unresolved source makes the move fail with UnexpectedStateException.
            String fileId = remote.resolveId(source.path, false, false);

            if (fileId != null) {
                File change = new File();
                // The name is sent only when it differs, so a pure move carries no name change.
                if (!xw.l_2.a(source.getName(), target.getName())) {
                    change.setName(target.getName());
                }

                String oldParentParent = null;

                ku.b_2.b_3 fileRequests = drive.getClient().new b_3();
                ku.b_2.b_3.e_2 update = fileRequests.new e_2(fileId, change);

                // Parents are touched only when the parent paths differ, so a pure rename skips
                // both lookups and the cleanup.
                if (!xw.l_2.a(source.getParentPath(), target.getParentPath())) {
                    String oldParent = remote.resolveId(source.getParentPath(), true, false);
                    String newParent = remote.resolveId(target.getParentPath(), true, true);

                    // remove the old parent and add the new one
                    update.p(oldParent);
                    update.o(newParent);

                    oldParentParent = oldParent;
                }

                // One request applies both the name change and the parent change.
                update.c();

                // Cleanup runs only after a parent change.
                if (oldParentParent != null) {
                    try {
                        // delete the old parent if it's empty after moving
                        String query = "trashed = false and '" + oldParentParent + "' in parents";

                        ku.b_2.b_3.d_2 list = new ku.b_2.b_3.d_2(drive.getClient(), "GET", "files", null, FileList.class);
                        list.r();
                        // One listed child is enough to show the folder is not empty.
                        list.o(1);
                        list.q(query);

                        Collection<File> files = ((FileList) list.c()).getFiles();
                        if (files == null || files.isEmpty()) {
                            drive.getClient().new b_3().new b_4(oldParentParent).c();
                        }
                    } catch (Exception e) {
                        // a folder that is already gone is fine
                        Throwable mapped = ErrorMapper.mapException(e);
                        if (!(mapped instanceof UnexpectedStateException)) {
                            throw mapped;
                        }
                    }
                }

            } else {
                throw new UnexpectedStateException();
            }
        } catch (Throwable e) {
            // Outer catch-all, so run needs no throws clause.
            throw rethrow(e);
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
