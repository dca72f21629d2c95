package system;

import android.content.Context;
import repositories.SettingsRepository;

/** The name ContextOrSystemFactory builds the settings repository under (its kind 0). */
public final class SystemInfo extends SettingsRepository {
    public SystemInfo(Context context) {
        super(context);
    }
}
