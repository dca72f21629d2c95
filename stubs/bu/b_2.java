// Stand-in for google-api-client's MediaHttpUploader (minified bu.b_2; k = progress listener,
// n = chunk size). The media is copied chunk by chunk; after each chunk a listener that is a Kotlin
// Function1 is told the bytes sent so far.
package bu;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class b_2 {
    public final eu.u_2 media;
    public Object k;
    public int n = 10 * 1024 * 1024;

    public b_2(eu.u_2 media) {
        this.media = media;
    }

    @SuppressWarnings("unchecked")
    public void upload(OutputStream out) throws IOException {
        InputStream in = media.getInputStream();
        byte[] buffer = new byte[Math.min(n, 1 << 20)];
        long sent = 0;
        long chunkEnd = n;
        long told = -1;
        int read;
        while ((read = in.read(buffer, 0, (int) Math.min(buffer.length, chunkEnd - sent))) != -1) {
            out.write(buffer, 0, read);
            sent += read;
            if (sent == chunkEnd) {
                chunkEnd += n;
                told = tell(sent);
            }
        }
        if (told != sent) {
            tell(sent);
        }
    }

    @SuppressWarnings("unchecked")
    private long tell(long sent) {
        if (k instanceof Function1) {
            ((Function1<Object, Object>) k).invoke(sent);
        }
        return sent;
    }
}
