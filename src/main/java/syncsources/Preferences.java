package syncsources;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;

/** The sync preferences (C: SyncPreferencesStore): reports sync errors to the log and follows the sync conditions on the device. */
public final class Preferences extends app.sync.core.SyncConfig {
    public final Context context;
    public final search.SearchEngine searchEngine;

    public Preferences(Context context, search.SearchEngine searchEngine) {
        super(error -> android.util.Log.e("Sync", "sync failed", error));
        this.context = context;
        this.searchEngine = searchEngine;
    }

    /** Follows each chosen condition on the device (Wi-Fi, charging) and emits those not met whenever one changes. */
    @Override
    public fv.l_2<List> unmetConditions(List filters) {
        if (filters.isEmpty()) {
            return fv.l_2.p(new ArrayList());
        }
        List<Observable<Boolean>> met = new ArrayList<>();
        for (Object filter : filters) {
            met.add(filter instanceof app.flags.SyncFlags ? new sv.h_2<Boolean>(new net.ixrino.NetworkStatusEmitter(context))
                    : filter instanceof app.flags.AllowedSyncFlags ? charging() : Observable.just(true));
        }
        return fv.l_2.wrapSource(Observable.combineLatest(met, values -> {
            List unmet = new ArrayList();
            for (int i = 0; i < values.length; i++) {
                if (!(Boolean) values[i]) {
                    unmet.add(filters.get(i));
                }
            }
            return unmet;
        }).distinctUntilChanged());
    }

    /** The battery's state now (its sticky broadcast), then each change. */
    private Observable<Boolean> charging() {
        Observable<Intent> changes = broadcast.Broadcasts.observe(context, Intent.ACTION_BATTERY_CHANGED);
        Intent now = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return (now == null ? changes : changes.startWithItem(now)).map(intent -> (Boolean) net.ixrino.IsChargingMapper.INSTANCE.apply(intent));
    }
}
