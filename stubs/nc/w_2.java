// Stand-in for the Dropbox SDK's ListFolderErrorException (minified nc.w_2).
package nc;

public final class w_2 extends bc.f_2 {
    public w_2(String message) {
        super(message);
    }
}
