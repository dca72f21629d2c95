package gi;

/** Where a composition first came from; stored in compositions.initialSource by its ordinal. */
public enum AudioSource {
    LOCAL,
    REMOTE
}
