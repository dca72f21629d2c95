package swiping;

/** A list row told how far it is swiped (in pixels). */
public interface SwipeableHolder {
    void onSwipeOffset(float offset);
}
