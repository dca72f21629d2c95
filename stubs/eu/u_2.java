// Stand-in for google-http-client's InputStreamContent (minified eu.u_2; ctor(stream)); a real
// com.google.api.client.http.AbstractInputStreamContent of unknown length.
package eu;

import com.google.api.client.http.AbstractInputStreamContent;

import java.io.InputStream;

public final class u_2 extends AbstractInputStreamContent {
    private final InputStream in;

    public u_2(InputStream in) {
        super("application/octet-stream");
        this.in = in;
    }

    @Override
    public InputStream getInputStream() {
        return in;
    }

    @Override
    public long getLength() {
        return -1;
    }

    @Override
    public boolean retrySupported() {
        return false;
    }
}
