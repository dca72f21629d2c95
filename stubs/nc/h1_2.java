// Stand-in for the Dropbox SDK's UploadUploader (minified nc.h1_2).
package nc;

public final class h1_2 extends bc.p_2<p_2, o0_2, p0_2> {
    public h1_2(ec.b_2.b_3 uploader, hc.m_2<p_2> resultSerializer, hc.m_2<o0_2> errorSerializer, String userId) {
        super(uploader, resultSerializer, errorSerializer, userId);
    }

    @Override
    protected p0_2 a(bc.q_2 error) {
        return new p0_2((o0_2) error.l);
    }
}
