// Stand-in for google-http-client's GZipEncoding (minified eu.f_2); it is the real
// com.google.api.client.http.GZipEncoding.
package eu;

import com.google.api.client.http.GZipEncoding;

public final class f_2 extends GZipEncoding implements j {
}
