// Stand-in for the Dropbox SDK's UploadSessionStartErrorException (minified nc.d1_2; l = errorValue).
package nc;

public final class d1_2 extends bc.f_2 {
    public final c1_2 l;

    public d1_2(c1_2 error) {
        super("Exception in 2/files/upload_session/start: " + error);
        this.l = error;
    }
}
