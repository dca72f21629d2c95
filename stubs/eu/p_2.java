// Stand-in for google-http-client's HttpRequestInitializer (minified eu.p_2; a = initialize).
package eu;

import java.io.IOException;

public interface p_2 {
    void a(n_2 request) throws IOException;
}
