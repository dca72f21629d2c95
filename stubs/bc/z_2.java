// Stand-in for the Dropbox SDK's RetryException (minified bc.z_2): the request may be retried.
package bc;

public final class z_2 extends j {
    public z_2(String message) {
        super(message);
    }
}
