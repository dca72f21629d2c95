// Stand-in for a close-quietly helper (Kotlin io) under the tool-given name ioutil.Streams.view:
// closes the stream and drops an IOException.
package ioutil;

import java.io.Closeable;
import java.io.IOException;

public final class Streams {
    private Streams() {
    }

    public static void view(Closeable stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
