// Stand-in for Media3's DefaultHttpDataSource (tool-renamed datasource.HttpSource; ctor(connect
// timeout ms, read timeout ms, request headers)) and its Factory; reads http(s) Uris through
// HttpURLConnection.
package datasource;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HttpSource {
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final Map<String, String> headers;
    public Map<String, List<String>> responseHeaders = Collections.emptyMap();
    public String contentType;
    private HttpURLConnection connection;

    public HttpSource(int connectTimeoutMs, int readTimeoutMs, Map<String, String> headers) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.headers = headers;
    }

    /** Connects and returns the response body; length() then gives its size or -1. */
    public InputStream open(Uri uri) throws IOException {
        // The whole resource is requested, with no Range header for a start position, unlike
        // Media3.
        HttpURLConnection c = (HttpURLConnection) new URL(uri.toString()).openConnection();
        c.setConnectTimeout(connectTimeoutMs);
        c.setReadTimeout(readTimeoutMs);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            c.setRequestProperty(header.getKey(), header.getValue());
        }
        int code = c.getResponseCode();
        // A status outside 2xx gives a plain IOException here, where Media3 throws
        // InvalidResponseCodeException carrying the code and headers.
        if (code < 200 || code > 299) {
            c.disconnect();
            throw new IOException("Response code: " + code);
        }
        connection = c;
        responseHeaders = c.getHeaderFields();
        contentType = c.getContentType();
        return c.getInputStream();
    }

    public long length() {
        return connection == null ? -1 : connection.getContentLengthLong();
    }

    public void close() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    public static final class Factory {
        public final int connectTimeoutMs = 8000;
        public final int readTimeoutMs = 8000;
        public final Map<String, String> headers = Collections.emptyMap();
    }
}
