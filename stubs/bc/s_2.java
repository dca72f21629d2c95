// Stand-in for the Dropbox SDK's InvalidAccessTokenException (minified bc.s_2).
package bc;

public final class s_2 extends j {
    public s_2(String message) {
        super(message);
    }
}
