package engine;

import java.util.concurrent.atomic.AtomicInteger;

/** States of the playback engine: 0 idle, 1 preparing, 2 ready, 3 failed. */
public final class EngineStates {
    public static final int IDLE = 0;
    public static final int PREPARING = 1;
    public static final int READY = 2;
    public static final int FAILED = 3;

    public static void update(AtomicInteger state, int value) {
        state.set(value);
    }
}
