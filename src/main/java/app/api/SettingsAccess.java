/*
 * Declares the app's settings, mostly as getter, setter and fv.l_2 observer groups for the same
 * value. Covered values include several OrderScreen slots (default, saved, current, status and the
 * plain order), sync timing and retries, and online, charging and Wi-Fi conditions. Display and
 * feedback switches, excluded names, column widths, per-section menu config, theme, and playback
 * and equalizer values are also here. Not every value has all three members. getTimeout has
 * setTimeout but no observer, setDarkMode and setKeepScreenOn have no getter, and observeWifiOnly
 * has a setter but no plain getter. A maintainer adding a setting must add each member the callers
 * need.
 */
package app.api;

import java.util.Set;

import app.menu.MenuConfig;
import app.menu.MenuSection;
import order.OrderScreen;
import app.theme.Theme;

public interface SettingsAccess {

    OrderScreen getDefaultOrder();

    long getSyncInterval();

    void setDarkMode(boolean checked);

    boolean isExcludeEnabled();

    /**
     * Streams the sync time that getSyncTime and setSyncTime read and write. getLastSyncTime and
     * setLastSyncTime are a separate pair, so code must pick the pair it means.
     */
    fv.l_2<Long> observeSyncTime();

    void setSavedOrder(OrderScreen order);

    void setBatchSize(int size);

    boolean isOnline();

    long getTimeout();

    boolean isNotify();

    /**
     * Read together with isExcludeEnabled, setExcludedNames and observeExcludedNames; the set
     * holds plain strings.
     */
    Set<String> getExcludedNames();

    void setSyncTime(long lastSynced);

    long getSyncTime();

    void setKeepScreenOn(boolean checked);

    fv.l_2<Integer> observeRetryCount();

    fv.l_2<Boolean> observeOnline();

    fv.l_2<Boolean> observeAutoSync();

    OrderScreen getCurrentOrder();

    void setHapticFeedback(boolean checked);

    void setSyncInterval(long lastSyncTime);

    void setMaxRetries(int i);

    int getRetryCount();

    boolean isLoggedIn();

    void setExcludeEnabled(boolean checked);

    OrderScreen getOrder();

    void setExcludedNames(Set<String> names);

    void setIncludeArtwork(boolean checked);

    boolean isVerbose();

    fv.l_2<OrderScreen> observeOrder();

    void setCurrentOrder(OrderScreen order);

    void setColumnWidths(int[] widths);

    void setLastSyncTime(long lastSyncTime);

    boolean isMuted();

    void setAutoSync(boolean checked);

    OrderScreen getStatus();

    void setRetryDelay(int i);

    fv.l_2<Boolean> observeVerbose();

    boolean isRunning();

    void setTimeout(long seconds);

    void setDebug(boolean checked);

    fv.l_2<Boolean> observeLoggedIn();

    int getBatchSize();

    fv.l_2<Boolean> observeLocked();

    OrderScreen getSavedOrder();

    fv.l_2<OrderScreen> observeSavedOrder();

    void setStatus(OrderScreen autoSelector);

    boolean isDebug();

    boolean isShuffle();

    void setSyncOnBoot(boolean checked);

    boolean isCompact();

    void setNotify(boolean notify);

    /**
     * Menu settings are keyed by MenuSection: setMenu and getMenu write and read a MenuConfig, and
     * getMenuPreference returns an sv.j value for a key of the same type.
     */
    void setMenu(MenuSection key, MenuConfig config);

    fv.l_2<Boolean> observeFirstRun();

    boolean isFirstRun();

    fv.l_2<Boolean> observeWifiOnly();

    fv.l_2<OrderScreen> observeDefaultOrder();

    boolean isSyncing();

    int getRetryDelay();

    Theme getTheme();

    fv.l_2<Boolean> observeCharging();

    void setCharging(boolean checked);

    void setNotifyOnDone(boolean notifyOnDone);

    void setCompact(boolean compact);

    sv.j getPreferences();

    fv.l_2<Boolean> observeExcludeEnabled();

    void setWifiOnly(boolean checked);

    boolean isNotifyOnDone();

    void setTheme(Theme theme);

    fv.l_2<Boolean> observeNotify();

    void setOrder(OrderScreen sortOrder);

    fv.l_2<Integer> observeRetryDelay();

    boolean isLocked();

    boolean isIncludeArtwork();

    void setShuffle(boolean shuffle);

    MenuConfig getMenu(MenuSection key);

    void setHidden(boolean isShuffled);

    fv.l_2<Set<String>> observeExcludedNames();

    sv.j getMenuPreference(MenuSection key);

    fv.l_2<Integer> observeBatchSize();

    void setRunning(boolean running);

    /**
     * observeSort is a separate stream from the OrderScreen observers for the default, saved and
     * current slots.
     */
    fv.l_2<OrderScreen> observeSort();

    boolean isCharging();

    void setRetryOnFail(boolean checked);

    boolean isHiddenVisible();

    fv.l_2<OrderScreen> observeCurrentOrder();

    void setDefaultOrder(OrderScreen defaultSortOrder);

    void setLoaded(boolean loaded);

    void setLocked(boolean checked);

    void setVerbose(boolean verbose);

    boolean isLoaded();

    int[] getColumnWidths();

    long getLastSyncTime();

    boolean isAutoSync();

    boolean isHapticFeedback();

    // Playback (library.sync, app.audio.VolumeController).
    boolean isPaused();

    fv.l_2<Boolean> observeSync();

    fv.l_2<Object> observeStatus();

    /** The external player's counterpart of observeStatus (library.sync.SourceStatusMapper). */
    fv.l_2<Integer> observeCount();

    int[] getPlayerTypes();

    audio.StereoVolume getPlayerConfig();

    boolean getPlayerPolicy();

    // Equalizer type (audio.equalizer.EqualizerSelector): 0 off, 1 primary, 2 secondary.
    int getPreset();

    // The equalizer's low and high levels (audio.equalizer.BandLevelListener), 0..1000.
    int getEqualizerLow();

    int getEqualizerHigh();

    // Playlists (app.playlist): add new songs at the start instead of the end; titles from file names.
    boolean isCountDisabled();

    boolean observeDisplayFileName();

    /** Whether lists show file names instead of tag titles (the sort dialog's switch). */
    boolean isDisplayFileNameEnabled();

    void setDisplayFileNameEnabled(boolean enabled);

    fv.l_2<Boolean> observeSettings();

    /** The file extensions the library takes (edit.StorageEditor: the sync takes the same). */
    Set<String> getAllowedFileExtensions();

    /** The shortest composition the library takes, in ms (edit.StorageEditor: the sync takes the same). */
    long getAudioFileMinDurationMillis();
}
