package settings;

import app.sync.SyncEngine;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import mediascanner.MediaScanner;
import repositories.MusicLibraryRepository;
import repositories.SettingsRepository;

/**
 * The library filter settings: the minimum audio duration and the allowed file extensions. The
 * check* calls tell whether a new value would hide compositions that are in the library now.
 */
public final class LibrarySettingsInteractor implements app.settings.GroupSettingsHolder {
    public final SettingsRepository settingsRepository;
    public final MusicLibraryRepository musicLibraryRepository;
    public final MediaScanner mediaScanner;
    public final SyncEngine<?, ?, ?> syncEngine;

    public LibrarySettingsInteractor(SettingsRepository settingsRepository, MusicLibraryRepository musicLibraryRepository, MediaScanner mediaScanner, SyncEngine<?, ?, ?> syncEngine) {
        this.settingsRepository = settingsRepository;
        this.musicLibraryRepository = musicLibraryRepository;
        this.mediaScanner = mediaScanner;
        this.syncEngine = syncEngine;
    }

    public long getAudioFileMinDurationMillis() {
        return settingsRepository.getAudioFileMinDurationMillis();
    }

    public fv.l_2<Long> observeAudioFileMinDurationMillis() {
        return settingsRepository.observeAudioFileMinDurationMillis();
    }

    public Set<String> getAllowedFileExtensions() {
        return settingsRepository.getAllowedFileExtensions();
    }

    public fv.l_2<Set<String>> observeAllowedFileExtensions() {
        return settingsRepository.observeAllowedFileExtensions();
    }

    /** True when a composition of the library is shorter than durationMillis. */
    public Object checkMinDurationModify(long durationMillis, Continuation<? super Boolean> completion) {
        return g9.b_2.c(musicLibraryRepository.libraryStore.database, true, false, connection -> {
            k9.d_2 statement = ((k9.b_2) connection).g0("SELECT 1 FROM compositions WHERE duration < ? LIMIT 1");
            try {
                statement.c(durationMillis, 1);
                return statement.f0();
            } finally {
                statement.close();
            }
        });
    }

    public Object setAudioFileMinDurationMillis(long durationMillis, Continuation<? super Unit> completion) {
        settingsRepository.setAudioFileMinDurationMillis(durationMillis);
        // the scan drops the compositions now too short and brings back those long enough
        io.reactivex.rxjava3.core.Single.wrap(mediaScanner.scan()).blockingGet();
        return Unit.INSTANCE;
    }

    /** True when a composition of the library has a file extension that extensions leaves out. */
    public Object checkAllowedFileExtensionsModify(Set<String> extensions, Continuation<? super Boolean> completion) {
        return g9.b_2.c(musicLibraryRepository.libraryStore.database, true, false, connection -> {
            k9.d_2 statement = ((k9.b_2) connection).g0("SELECT fileName FROM compositions");
            try {
                while (statement.f0()) {
                    String name = statement.N(0);
                    int dot = name.lastIndexOf('.');
                    if (!extensions.contains(dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                        return true;
                    }
                }
                return false;
            } finally {
                statement.close();
            }
        });
    }

    public Object setAllowedFileExtensions(Set<String> extensions, Continuation<? super Unit> completion) {
        settingsRepository.setAllowedFileExtensions(extensions);
        io.reactivex.rxjava3.core.Single.wrap(mediaScanner.scan()).blockingGet();
        return Unit.INSTANCE;
    }
}
