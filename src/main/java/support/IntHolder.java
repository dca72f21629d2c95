package support;

/** A mutable int shared between a listener and its owner. */
public final class IntHolder {
    public int value;
}
