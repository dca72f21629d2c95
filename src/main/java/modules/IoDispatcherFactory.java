package modules;

import coroutinesdi.CoroutinesModule;

/** The io coroutine dispatcher: runs each block on the io scheduler. */
public final class IoDispatcherFactory implements wu.e_2<nx.a0_2> {
    public final wu.Provider<fv.p_2> schedulerProvider;

    public IoDispatcherFactory(CoroutinesModule module, wu.Provider<fv.p_2> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public nx.a0_2 get() {
        return new SchedulerDispatcher(schedulerProvider.get());
    }
}
