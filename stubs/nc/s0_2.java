// Stand-in for the Dropbox SDK's UploadSessionAppendErrorException (minified nc.s0_2; l = errorValue).
package nc;

public final class s0_2 extends bc.f_2 {
    public final r0_2 l;

    public s0_2(r0_2 error) {
        super("Exception in 2/files/upload_session/append_v2: " + error);
        this.l = error;
    }
}
