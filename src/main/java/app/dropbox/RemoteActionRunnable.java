/*
 * Passes the owner's library path from getLibraryPath() to files.a, the same client call that
 * DeletePathRunnable makes with one resolved file path.
 */
package app.dropbox;

public final class RemoteActionRunnable implements jv.a_2 {
    public final DropboxRemote owner;

    public RemoteActionRunnable(DropboxRemote owner) {
        this.owner = owner;
    }

    @Override
    public final void run() throws nc.g_2 {
        jc.a_2 clientSync = this.owner.repository.getClient();
        String path = this.owner.getLibraryPath();
        nc.b_2 files = clientSync.b;
        files.a(path);
    }
}
