package gi;

/** Why a composition's file can't be played; stored in compositions.corruptionType (NULL = none). */
public enum CorruptionType {
    UNKNOWN,
    UNSUPPORTED,
    NOT_FOUND
}
