package swipe;

/** A row's own name for swiping.SwipeableHolder: onSwipe gets the swiped distance. */
public interface SwipeListener extends swiping.SwipeableHolder {
    void onSwipe(float offset);

    @Override
    default void onSwipeOffset(float offset) {
        onSwipe(offset);
    }
}
