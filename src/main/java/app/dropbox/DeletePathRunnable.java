/*
 * Resolves a file's name to a remote path through the owning DropboxRemote and passes that path to
 * the b component of the repository's shared client.
 */
package app.dropbox;

import files.FileId;

public final class DeletePathRunnable implements jv.a_2 {
    public final DropboxRemote owner;
    public final FileId target;

    public DeletePathRunnable(DropboxRemote owner, FileId target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() throws nc.g_2 {
        jc.a_2 clientSync = this.owner.repository.getClient();
        // Only target.name is resolved here; the target's folder is never read.
        String path = this.owner.resolvePath(this.target.name);
        nc.b_2 files = clientSync.b;
        files.a(path);
    }
}
