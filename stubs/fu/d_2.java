// Stand-in for google-http-client's NetHttpTransport (minified fu.d_2). The local Drive store (ku.b_2)
// sends nothing over HTTP, so this transport only marks the client's configuration.
package fu;

public final class d_2 {
}
