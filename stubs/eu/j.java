// Stand-in for google-http-client's HttpEncoding (minified eu.j; a = encode); one type with the real
// com.google.api.client.http.HttpEncoding.
package eu;

import com.google.api.client.http.HttpEncoding;
import com.google.api.client.util.StreamingContent;

import java.io.IOException;
import java.io.OutputStream;

public interface j extends HttpEncoding {
    default void a(StreamingContent content, OutputStream out) throws IOException {
        encode(content, out);
    }
}
