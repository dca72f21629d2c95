package slider;

/** Turns the sliding of a screen off and on. */
public interface SlideInterface {
    void lock();

    void unlock();
}
