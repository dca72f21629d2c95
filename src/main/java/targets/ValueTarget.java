package targets;

/** Takes each animated int value. */
public interface ValueTarget {
    void setValue(Integer value);
}
