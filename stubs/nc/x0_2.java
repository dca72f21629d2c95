// Stand-in for the Dropbox SDK's UploadSessionFinishErrorException (minified nc.x0_2; l = errorValue).
package nc;

public final class x0_2 extends bc.f_2 {
    public final w0_2 l;

    public x0_2(w0_2 error) {
        super("Exception in 2/files/upload_session/finish: " + error);
        this.l = error;
    }
}
