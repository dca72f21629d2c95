// Stand-in for Media3's ListenerSet under the tool-renamed name listeners.ListenerSet (minified
// u6.o_2); hands on to u6.o_2. Event.onReleaseTimeout is the tool's name for Event.invoke.
package listeners;

public final class ListenerSet<T> {
    public final u6.o_2<T> set = new u6.o_2<>();

    /** The event flag only tags the event for the listeners' bookkeeping; every listener gets it. */
    public void sendEvent(int eventFlag, Event<T> event) {
        set.send(event);
    }

    public interface Event<T> extends u6.o_2.a_2<T> {
        void onReleaseTimeout(T listener);

        @Override
        default void b(T listener) {
            onReleaseTimeout(listener);
        }
    }
}
