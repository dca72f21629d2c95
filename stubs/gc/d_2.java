// Stand-in for the Dropbox SDK's DbxOAuthException (minified gc.d_2).
package gc;

public final class d_2 extends bc.j {
    public d_2(String message) {
        super(message);
    }
}
