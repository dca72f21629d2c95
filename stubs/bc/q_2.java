// Stand-in for the Dropbox SDK's DbxWrappedException (minified bc.q_2): carries a route's error value
// (l) until the route turns it into its typed exception.
package bc;

public final class q_2 extends Exception {
    public final Object l;

    public q_2(Object errorValue) {
        super(String.valueOf(errorValue));
        this.l = errorValue;
    }
}
