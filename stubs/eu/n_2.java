// Stand-in for google-http-client's HttpRequest (minified eu.n_2; b = its headers), as an
// HttpRequestInitializer (eu.p_2) sees it.
package eu;

public final class n_2 {
    public final l_2 b = new l_2();
}
