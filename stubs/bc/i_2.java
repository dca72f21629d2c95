// Stand-in for the Dropbox SDK's DbxDownloader (minified bc.i_2): l = result metadata, m = body,
// n = closed.
package bc;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class i_2<R> implements Closeable {
    public final R l;
    public final InputStream m;
    public boolean n;

    public i_2(R result, InputStream body) {
        this.l = result;
        this.m = body;
    }

    @Override
    public void close() {
        if (!n) {
            n = true;
            try {
                m.close();
            } catch (IOException ignored) {
                // Closing a read body loses nothing.
            }
        }
    }
}
