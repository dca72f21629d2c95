// Stand-in for the Dropbox SDK's DbxApiException (minified bc.f_2): a route answered with an error.
package bc;

public class f_2 extends j {
    public f_2(String message) {
        super(message);
    }
}
