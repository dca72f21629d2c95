package callbacks;

/** Receives one value (a chosen menu item, a result). */
public interface Callback {
    void call(Object value);
}
