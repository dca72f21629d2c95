/*
 * Calls a() on the shared client's a component and returns z_2.a whether or not that call
 * succeeded.
 */
package app.dropbox;

import bc.s_2;

import iw.z_2;

import java.util.concurrent.Callable;

public final class DisconnectCallable implements Callable {
    public final DropboxRemote owner;

    public DisconnectCallable(DropboxRemote owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws bc.f_2 {
        // getClient() sits inside the try, so any s_2 or gc.d_2 it raises is swallowed too.
        try {
            jc.a_2 clientSync = this.owner.repository.getClient();
            clientSync.a.a();
        } catch (s_2 ignored) {
        } catch (gc.d_2 ignored) {
        }
        return z_2.a;
    }
}
