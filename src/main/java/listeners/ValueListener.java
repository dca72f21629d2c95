package listeners;

/** Gets each new value of an animation or a checked state. */
public interface ValueListener<T> {
    void onValue(T value);
}
