package syncsources;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import java.util.ArrayList;
import java.util.List;

/** The sync preferences (C: SyncPreferencesStore): reports sync errors to the log and checks the sync conditions on the device. */
public final class Preferences extends app.sync.core.SyncConfig {
    public final Context context;
    public final search.SearchEngine searchEngine;

    public Preferences(Context context, search.SearchEngine searchEngine) {
        super(error -> android.util.Log.e("Sync", "sync failed", error));
        this.context = context;
        this.searchEngine = searchEngine;
    }

    @Override
    public fv.l_2<List> unmetConditions(List filters) {
        List unmet = new ArrayList();
        for (Object filter : filters) {
            if (!isMet(filter)) {
                unmet.add(filter);
            }
        }
        return fv.l_2.p(unmet);
    }

    private boolean isMet(Object filter) {
        if (filter instanceof app.flags.SyncFlags) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected() && !cm.isActiveNetworkMetered();
        }
        if (filter instanceof app.flags.AllowedSyncFlags) {
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
        }
        return true;
    }
}
