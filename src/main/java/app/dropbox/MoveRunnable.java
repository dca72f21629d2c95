/*
 * Sends the resolved source and target paths to files.c, then walks up from the source's folder,
 * deleting each folder whose listing comes back empty. A FROM_LOOKUP error with NOT_FOUND becomes
 * an UnexpectedStateException, and every other h0_2 propagates. The walk stops at the first
 * non-empty folder, at an empty path, or when a listing fails.
 */
package app.dropbox;

import app.error.UnexpectedStateException;
import files.FileId;

import nc.g0_2;
import nc.h0_2;
import nc.u_2;
import nc.w_2;
import nc.x_2;
import nc.y_2;

public final class MoveRunnable implements jv.a_2 {
    public final DropboxRemote owner;
    public final FileId source;
    public final FileId target;

    public MoveRunnable(DropboxRemote owner, FileId source, FileId target) {
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void run() throws nc.g_2, h0_2 {
        y_2.b_2 notFound = y_2.b_2.NOT_FOUND;
        try {
            jc.a_2 clientSync = this.owner.repository.getClient();
            // Both paths are resolved from name only, through owner.resolvePath.
            String resolvePath = this.owner.resolvePath(this.source.name);
            String resolvePath2 = this.owner.resolvePath(this.target.name);
            nc.b_2 files = clientSync.b;
            files.c(resolvePath, resolvePath2);
        } catch (h0_2 hipEx) {
            g0_2 hipError = hipEx.l;
            g0_2.b_2 tag = hipError.a;
            // Only a FROM_LOOKUP tag whose lookup error is NOT_FOUND is translated; every other
            // h0_2 is rethrown unchanged.
            if (tag == g0_2.b_2.FROM_LOOKUP) {
                if (tag != g0_2.b_2.FROM_LOOKUP) {
                    ru.c_2.a("Invalid tag: required Tag.FROM_LOOKUP, but was Tag.", hipError.a.name());
                    return;
                }
                if (hipError.b.a == notFound) {
                    throw new UnexpectedStateException();
                }
            }
            throw hipEx;
        }
        // walk up from the source folder, deleting folders left empty
        String parentPath = this.owner.resolvePath(this.source.getFolderPath());
        while (parentPath.length() > 0) {
            x_2 listing;
            try {
                nc.b_2 files2 = this.owner.repository.getClient().b;
                u_2.a_2 builder = new u_2.a_2(parentPath);
                listing = new nc.c_2(files2, builder).a();
            } catch (w_2 ignored) {
                return;
            }
            if (!listing.a.isEmpty()) {
                break;
            }
            try {
                jc.a_2 clientSync3 = this.owner.repository.getClient();
                nc.b_2 files3 = clientSync3.b;
                files3.a(parentPath);
            } catch (nc.g_2 e) {
                nc.f_2 deleteHip = e.l;
                // A PATH_LOOKUP NOT_FOUND on delete means the folder is already gone, so the walk
                // goes on; any other delete error is rethrown.
                if (deleteHip.a != nc.f_2.b_2.PATH_LOOKUP || deleteHip.a().a != notFound) {
                    throw e;
                }
            }
            // A result of -1 ends the walk; otherwise the prefix before idx is checked next. Once
            // that prefix is empty, the loop condition stops before "" is ever listed or deleted.
            int idx = fx.p_2.s(parentPath, '/');
            if (idx == -1) {
                return;
            }
            parentPath = parentPath.substring(0, idx);
        }
    }
}
