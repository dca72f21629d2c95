package app.sync;

/** Work is pending when the task store has tasks or a catalog sync is asked for. */
public final class RunningStateCombiner implements jv.c_2 {
    public static final RunningStateCombiner INSTANCE = new RunningStateCombiner();

    @Override
    public final Object apply(Object changes, Object running) {
        boolean tasks = changes instanceof Number ? ((Number) changes).longValue() > 0
                : changes instanceof java.util.Collection ? !((java.util.Collection) changes).isEmpty()
                : !Boolean.FALSE.equals(changes);
        return tasks || Boolean.TRUE.equals(running);
    }
}
