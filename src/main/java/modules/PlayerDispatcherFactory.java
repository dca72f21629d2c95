package modules;

import coroutinesdi.CoroutinesModule;

/** The player coroutine dispatcher: runs each block on the player scheduler. */
public final class PlayerDispatcherFactory implements wu.e_2<nx.a0_2> {
    public final wu.Provider<fv.p_2> schedulerProvider;

    public PlayerDispatcherFactory(CoroutinesModule module, wu.Provider<fv.p_2> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public nx.a0_2 get() {
        return new SchedulerDispatcher(schedulerProvider.get());
    }
}
