// Stand-in for the Dropbox SDK's DeleteErrorException (minified nc.g_2; l = errorValue).
package nc;

public final class g_2 extends bc.f_2 {
    public final f_2 l;

    public g_2(f_2 error) {
        super("Exception in 2/files/delete_v2: " + error);
        this.l = error;
    }
}
