// Stand-in for the Dropbox SDK's NetworkIOException (minified bc.v_2): an I/O failure while talking
// to the (here: local) Dropbox store.
package bc;

import java.io.IOException;

public final class v_2 extends j {
    public v_2(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
