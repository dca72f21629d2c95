// Stand-in for kotlinx.coroutines.CoroutineStart (minified nx.g0_2); each constant names the real one.
package nx;

import kotlinx.coroutines.CoroutineStart;

public enum g0_2 {
    DEFAULT(CoroutineStart.DEFAULT),
    LAZY(CoroutineStart.LAZY),
    ATOMIC(CoroutineStart.ATOMIC),
    UNDISPATCHED(CoroutineStart.UNDISPATCHED);

    public final CoroutineStart start;

    g0_2(CoroutineStart start) {
        this.start = start;
    }
}
