/*
 * Job built on a parent c_2, carrying a throttleMillis value fixed at 100.
 */
package timing;

import app.sync.e2_2;

import ed.c_2;

public final class TimedJob<V> extends e2_2 {
    public final long throttleMillis = 100;

    public TimedJob(c_2 parent) {
        super(parent);
    }
}
