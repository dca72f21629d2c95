/*
 * Provides one of two things, chosen by id: a ContextRootProvider over the Context when id is 0,
 * or the SyncTask the dependency supplies for any other id.
 */
package modules;

import android.content.Context;
import app.storage.roots.ContextRootProvider;
import syncstate.SyncTask;

public final class WorkSchedulerFactory implements wu.e_2 {

    // Selects which dependency this provider builds.
    public final int id;

    public final wu.e_2 dependency;

    public WorkSchedulerFactory(Object component, wu.e_2 dependency, int id) {
        this.id = id;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                {
                    // Id 0 requires dependency to be a ContextFactory; otherwise this cast throws.
                    Context context = (Context) ((ContextFactory) dependency).get();
                    return new ContextRootProvider(context);
                }
            default:
                {
                    // The same SyncTask is returned after wu.d_2.c receives it, not a new object.
                    SyncTask sequencer = (SyncTask) dependency.get();
                    wu.d_2.c(sequencer);
                    return sequencer;
                }
        }
    }
}
