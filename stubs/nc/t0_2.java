// Stand-in for the Dropbox SDK's UploadSessionAppendV2Uploader (minified nc.t0_2).
package nc;

public final class t0_2 extends bc.p_2<Void, r0_2, s0_2> {
    public t0_2(ec.b_2.b_3 uploader, hc.m_2<Void> resultSerializer, hc.m_2<r0_2> errorSerializer, String userId) {
        super(uploader, resultSerializer, errorSerializer, userId);
    }

    @Override
    protected s0_2 a(bc.q_2 error) {
        // Keeps only the error value; the SDK's uploader also passes on the request id and user
        // message.
        return new s0_2((r0_2) error.l);
    }
}
