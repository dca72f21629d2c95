// Stand-in for Media3's ListenerSet (minified u6.o_2) with its Event (u6.o_2.a_2, b = invoke).
// The stand-in player keeps its Player.Listeners here and sends each change to all of them.
package u6;

import java.util.concurrent.CopyOnWriteArraySet;

public final class o_2<T> {
    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();

    public void add(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public void clear() {
        listeners.clear();
    }

    public void send(a_2<T> event) {
        for (T listener : listeners) {
            event.b(listener);
        }
    }

    public interface a_2<T> {
        void b(T listener);
    }
}
