// Stand-in for google-api-client's MediaHttpDownloader (minified bu.a_2; b = progress listener,
// c = chunk size). The content is copied chunk by chunk; after each chunk a listener that is a Kotlin
// Function2 is told (bytes so far, total bytes).
package bu;

import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class a_2 {
    public Object b;
    public int c = 32 * 1024 * 1024;

    public void download(InputStream in, long total, OutputStream out) throws IOException {
        byte[] buffer = new byte[Math.min(c, 1 << 20)];
        long done = 0;
        long chunkEnd = c;
        long told = -1;
        int read;
        while ((read = in.read(buffer, 0, (int) Math.min(buffer.length, chunkEnd - done))) != -1) {
            out.write(buffer, 0, read);
            done += read;
            if (done == chunkEnd) {
                chunkEnd += c;
                told = tell(done, total);
            }
        }
        if (told != done) {
            tell(done, total);
        }
    }

    @SuppressWarnings("unchecked")
    private long tell(long done, long total) {
        if (b instanceof Function2) {
            ((Function2<Object, Object, Object>) b).invoke(done, total);
        }
        return done;
    }
}
