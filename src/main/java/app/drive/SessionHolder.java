package app.drive;

/**
 * Holds one ProgressReporter in a final field and has no other behaviour.
 */
public final class SessionHolder {
    public final ProgressReporter session;

    public SessionHolder(ProgressReporter session) {
        this.session = session;
    }
}
