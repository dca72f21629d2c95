package scan.state;

/** No composition of the library is missing. */
public final class NoMissingCompositions implements ScanState {
    public static final NoMissingCompositions INSTANCE = new NoMissingCompositions();

    private NoMissingCompositions() {
    }

    @Override
    public String toString() {
        return "NoMissingCompositions";
    }
}
