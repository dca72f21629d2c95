// Stand-in for the Dropbox SDK's UploadErrorException (l = errorValue).
package nc;

public final class p0_2 extends bc.f_2 {
    public final o0_2 l;

    public p0_2(o0_2 error) {
        super("Exception in 2/files/upload: " + error);
        this.l = error;
    }
}
