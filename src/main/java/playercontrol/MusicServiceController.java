package playercontrol;

import android.content.Context;
import repositories.SettingsRepository;

/** MusicServiceController: holds what the graph hands it; its work is added where its callers are brought in. */
public final class MusicServiceController {
    public final Context context;
    public final SettingsRepository settingsRepository;

    public MusicServiceController(Context context, SettingsRepository settingsRepository) {
        this.context = context;
        this.settingsRepository = settingsRepository;
    }
}
