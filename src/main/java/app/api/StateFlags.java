/*
 * Declares an active check, a reset, and a duration and count that each have a getter and setter.
 */
package app.api;

public interface StateFlags {

    boolean isActive();

    void reset();

    void setDuration(long elapsed);

    void setCount(int playCount);

    long getDuration();

    int getCount();
}
