package ed;

/**
 * The progress of a running sync job (R8 name); each kind of transfer keeps its own numbers.
 */
public abstract class c_2 {
    /** Percent done, or -1 while unknown. */
    public int getPercent() {
        return -1;
    }
}
