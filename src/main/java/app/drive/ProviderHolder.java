package app.drive;

/**
 * Holds one MediaWriter; as the uploader's progress listener it hands the bytes sent so far on to it.
 */
public final class ProviderHolder implements ww.l_2<Object, Object> {
    public final MediaWriter provider;

    public ProviderHolder(MediaWriter provider) {
        this.provider = provider;
    }

    @Override
    public final Object b(Object sent) {
        return provider.b(sent);
    }
}
