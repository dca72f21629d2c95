// Stand-in for google-http-client's HttpHeaders (minified eu.l_2; g = getRetryAfter,
// t = setAuthorization); it is the real com.google.api.client.http.HttpHeaders.
package eu;

import com.google.api.client.http.HttpHeaders;

public final class l_2 extends HttpHeaders {
    public String g() {
        return getRetryAfter();
    }

    public l_2 t(String authorization) {
        setAuthorization(authorization);
        return this;
    }
}
