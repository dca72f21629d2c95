// Stand-in for the Dropbox SDK's IOUtil (minified ic.a_2; a = DEFAULT_COPY_BUFFER_SIZE) with its
// nested LimitInputStream (c_2), ProgressListener (d_2, one type with the real
// IOUtil.ProgressListener), ReadException (e_2) and WriteException (g_2; a = the I/O cause).
package ic;

import com.dropbox.core.util.IOUtil;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class a_2 {
    public static final int a = IOUtil.DEFAULT_COPY_BUFFER_SIZE;

    private a_2() {
    }

    /** Reads at most limit bytes of in; closing it leaves in open. */
    public static final class c_2 extends FilterInputStream {
        private long left;

        public c_2(InputStream in, long limit) {
            super(in);
            this.left = limit;
        }

        @Override
        public int read() throws IOException {
            if (left <= 0) {
                return -1;
            }
            int b = in.read();
            if (b != -1) {
                left--;
            }
            return b;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (left <= 0) {
                return -1;
            }
            int read = in.read(b, off, (int) Math.min(len, left));
            if (read > 0) {
                left -= read;
            }
            return read;
        }

        @Override
        public long skip(long n) throws IOException {
            long skipped = in.skip(Math.min(n, left));
            left -= skipped;
            return skipped;
        }

        @Override
        public int available() throws IOException {
            return (int) Math.min(in.available(), left);
        }

        @Override
        public void close() {
        }
    }

    /** Told the number of bytes moved so far. */
    public interface d_2 extends IOUtil.ProgressListener {
        void a(long bytes);

        @Override
        default void onProgress(long bytes) {
            a(bytes);
        }
    }

    public static final class e_2 extends IOException {
        public e_2(IOException cause) {
            super(cause.getMessage(), cause);
        }
    }

    public static final class g_2 extends IOException {
        public g_2(IOException cause) {
            super(cause.getMessage(), cause);
        }

        public IOException a() {
            return (IOException) getCause();
        }
    }
}
