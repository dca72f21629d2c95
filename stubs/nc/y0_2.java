// Stand-in for the Dropbox SDK's UploadSessionFinishUploader (minified nc.y0_2).
package nc;

public final class y0_2 extends bc.p_2<p_2, w0_2, x0_2> {
    public y0_2(ec.b_2.b_3 uploader, hc.m_2<p_2> resultSerializer, hc.m_2<w0_2> errorSerializer, String userId) {
        super(uploader, resultSerializer, errorSerializer, userId);
    }

    @Override
    protected x0_2 a(bc.q_2 error) {
        return new x0_2((w0_2) error.l);
    }
}
