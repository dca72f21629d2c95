/*
 * Pairs an input stream with a length value. Neither is checked or read here.
 */
package app.stream;

import java.io.InputStream;

public final class SizedStream {

    public final InputStream stream;

    public final long length;

    public SizedStream(InputStream stream, long length) {
        this.stream = stream;
        this.length = length;
    }
    
}
