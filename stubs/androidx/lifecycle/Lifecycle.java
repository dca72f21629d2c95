// Stand-in for androidx.lifecycle.Lifecycle, replacing lifecycle-common 2.6.2's copy: the code reads the
// scope holder as the R8 field `a` (androidx.lifecycle.b_2) of lifecycle 2.9; getInternalScopeRef keeps
// lifecycle-common's own LifecycleKt/LifecycleCoroutineScopeImpl working on the same reference.
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Lifecycle {
    public b_2 a = new b_2(null);

    public final AtomicReference<Object> getInternalScopeRef() {
        return a.l;
    }

    public final void setInternalScopeRef(AtomicReference<Object> ref) {
        a = new b_2(ref);
    }

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract State getCurrentState();

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        public final State getTargetState() {
            switch (this) {
                case ON_CREATE:
                case ON_STOP:
                    return State.CREATED;
                case ON_START:
                case ON_PAUSE:
                    return State.STARTED;
                case ON_RESUME:
                    return State.RESUMED;
                case ON_DESTROY:
                    return State.DESTROYED;
                default:
                    throw new IllegalArgumentException(this + " has no target state");
            }
        }

        /**
         * This stub's Event has only upFrom and downFrom, whereas the library's Event also has
         * upTo and downTo.
         */
        public static Event upFrom(State state) {
            switch (state) {
                case INITIALIZED:
                    return ON_CREATE;
                case CREATED:
                    return ON_START;
                case STARTED:
                    return ON_RESUME;
                default:
                    return null;
            }
        }

        public static Event downFrom(State state) {
            switch (state) {
                case CREATED:
                    return ON_DESTROY;
                case STARTED:
                    return ON_STOP;
                case RESUMED:
                    return ON_PAUSE;
                default:
                    return null;
            }
        }
    }

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public final boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
