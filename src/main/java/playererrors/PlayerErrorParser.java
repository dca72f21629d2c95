package playererrors;

/** Turns player errors into messages; holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class PlayerErrorParser {
    public PlayerErrorParser() {
    }
}
