// Stand-in for the Dropbox SDK's ProgressOutputStream (minified ic.c_2; n = listener): counts the
// bytes written through it and tells the listener the running total.
package ic;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class c_2 extends FilterOutputStream {
    public a_2.d_2 n;
    private long written;

    public c_2(OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        moved(1);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        moved(len);
    }

    private void moved(int count) {
        written += count;
        if (n != null) {
            n.a(written);
        }
    }
}
