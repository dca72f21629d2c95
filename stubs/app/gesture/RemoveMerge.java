// Stand-in for Compose foundation's ScrollScope under the tool-invented name app.gesture.RemoveMerge:
// consume = scrollBy, which returns the part of the delta that was used.
package app.gesture;

public interface RemoveMerge {
    float consume(float delta);
}
