// Stand-in for the Dropbox SDK's RelocationErrorException (minified nc.h0_2; l = errorValue).
package nc;

public final class h0_2 extends bc.f_2 {
    public final g0_2 l;

    public h0_2(g0_2 error) {
        super("Exception in 2/files/move_v2: " + error);
        this.l = error;
    }
}
