// Stand-in for the Dropbox SDK's HttpRequestor/StandardHttpRequestor (minified ec.b_2; b = INSTANCE),
// the real com.dropbox.core.http.StandardHttpRequestor. The local Dropbox store (jc.e_2) never sends
// a request through it; its b_3 is the body-and-finish step of one upload-style request.
package ec;

import java.io.IOException;
import java.io.OutputStream;

import com.dropbox.core.http.StandardHttpRequestor;

public class b_2 extends StandardHttpRequestor {
    public static final b_2 b = new b_2();

    public b_2() {
        super(Config.DEFAULT_INSTANCE);
    }

    /** One upload-style request: the body is written, then finish answers the result or the error. */
    public abstract static class b_3 {
        public abstract OutputStream getBody() throws IOException;

        public abstract Object finish() throws bc.q_2, IOException;

        public abstract void close();
    }
}
