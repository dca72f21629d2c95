package gestures;

/** Called when a touch goes down on the view. */
public interface TouchDownHandler {
    void onTouchDown();
}
