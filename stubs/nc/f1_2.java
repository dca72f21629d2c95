// Stand-in for the Dropbox SDK's UploadSessionStartUploader (minified nc.f1_2).
package nc;

public final class f1_2 extends bc.p_2<e1_2, c1_2, d1_2> {
    public f1_2(ec.b_2.b_3 uploader, hc.m_2<e1_2> resultSerializer, hc.m_2<c1_2> errorSerializer, String userId) {
        super(uploader, resultSerializer, errorSerializer, userId);
    }

    @Override
    protected d1_2 a(bc.q_2 error) {
        return new d1_2((c1_2) error.l);
    }
}
