package app.drive;

/**
 * Holds one ProgressReporter; as the downloader's progress listener it hands (bytes so far, total) on to it.
 */
public final class SessionHolder implements ww.p_2<Object, Object, Object> {
    public final ProgressReporter session;

    public SessionHolder(ProgressReporter session) {
        this.session = session;
    }

    @Override
    public final Object m(Object done, Object total) {
        return session.m(done, total);
    }
}
