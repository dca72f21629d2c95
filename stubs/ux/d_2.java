// Stand-in for kotlinx-coroutines-rx3's DispatcherScheduler (minified ux.d_2) over a real coroutine
// dispatcher. Its worker a_2 takes suspending tasks through o.j and runs them as coroutines, in the order
// given, on a one-at-a-time view of the dispatcher.
package ux;

import kotlinx.coroutines.CoroutineDispatcher;

public final class d_2 {
    public final CoroutineDispatcher dispatcher;

    public d_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public static final class a_2 {
        public final Tasks o;

        public a_2(d_2 scheduler) {
            this.o = new Tasks(nx.f0_2.a(scheduler.dispatcher.limitedParallelism(1, null)));
        }

        public static final class Tasks {
            private final nx.e0_2 scope;

            Tasks(nx.e0_2 scope) {
                this.scope = scope;
            }

            /** Sends a suspending task (a function of its continuation); false once the worker is cancelled. */
            public boolean j(ww.l_2 task) {
                if (!kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                    return false;
                }
                nx.e_2.b(scope, null, null, new d_2$b(null, task), 3);
                return true;
            }
        }
    }
}
