package app.drive;

/**
 * Holds one MediaWriter in a final field and has no other behaviour.
 */
public final class ProviderHolder {
    public final MediaWriter provider;

    public ProviderHolder(MediaWriter provider) {
        this.provider = provider;
    }
}
