package app.sync;

import java.util.LinkedList;
import model.SyncFilter;

/** The user's sync settings: on/off and the conditions a run waits for (app.sync2.SyncSettingsStore). */
public interface SyncSettings {
    fw.b_2 getSyncEnabledSubject();

    Long[] getSyncIntervalsMillis();

    fw.b_2 getNetworkTypesSubject();

    boolean isSyncEnabled();

    void setSyncEnabled(boolean enabled);

    LinkedList loadNetworkTypes();

    void setNetworkTypeEnabled(SyncFilter networkType, boolean enabled);
}
