// Stand-in for WorkManager's Schedulers (minified ca.y_2; b = schedule): hands every enqueued work
// spec that no scheduler has yet to the given schedulers, marking it as handed over.
package ca;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.List;

public final class y_2 {
    private y_2() {
    }

    public static void b(Configuration configuration, WorkDatabase database, List<? extends Scheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        List<ja.y_2> eligible = new ArrayList<>();
        database.runInTransaction(() -> {
            long now = System.currentTimeMillis();
            for (ja.y_2 spec : database.D().getEligibleWorkForScheduling()) {
                if (database.D().markWorkSpecScheduled(spec.id, now)) {
                    eligible.add(spec);
                }
            }
        });
        if (eligible.isEmpty()) {
            return;
        }
        ja.y_2[] specs = eligible.toArray(new ja.y_2[0]);
        for (Scheduler scheduler : schedulers) {
            scheduler.schedule(specs);
        }
    }
}
