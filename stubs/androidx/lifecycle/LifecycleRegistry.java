// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): moves every observer, one
// event at a time, to the owner's current state; observers come wrapped by lifecycle-common's Lifecycling.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;
    private boolean syncing;

    private static final class Entry {
        State state;
        final LifecycleEventObserver observer;

        Entry(State state, LifecycleEventObserver observer) {
            this.state = state;
            this.observer = observer;
        }
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    /**
     * This stub does not check the calling thread; LifecycleRegistry built with an owner throws
     * IllegalStateException when it is called off the main thread.
     */
    public void setCurrentState(State next) {
        if (state == next) {
            return;
        }
        state = next;
        sync();
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        observers.put(observer, new Entry(initial, Lifecycling.lifecycleEventObserver(observer)));
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void sync() {
        if (syncing) {
            return;
        }
        syncing = true;
        try {
            boolean moved = true;
            while (moved) {
                moved = false;
                ArrayList<Map.Entry<LifecycleObserver, Entry>> entries = new ArrayList<>(observers.entrySet());
                if (!entries.isEmpty() && entries.get(0).getValue().state.compareTo(state) > 0) {
                    java.util.Collections.reverse(entries); // going down: newest observers first
                }
                for (Map.Entry<LifecycleObserver, Entry> e : entries) {
                    Entry entry = e.getValue();
                    if (observers.get(e.getKey()) != entry || entry.state == state) {
                        continue;
                    }
                    Event event = entry.state.compareTo(state) < 0 ? Event.upFrom(entry.state) : Event.downFrom(entry.state);
                    // Where no single event leads on, as going down from INITIALIZED, this stub
                    // just gives the entry the new state; LifecycleRegistry throws
                    // IllegalStateException there.
                    if (event == null) {
                        entry.state = state;
                        continue;
                    }
                    entry.state = event.getTargetState();
                    entry.observer.onStateChanged(owner, event);
                    moved = true;
                }
            }
        } finally {
            syncing = false;
        }
    }
}
