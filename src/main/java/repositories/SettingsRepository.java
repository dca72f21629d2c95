/*
 * Keeps the app's settings in one private SharedPreferences file and reads and writes each one
 * through typed helpers that fall back to a default when a key is missing. Values with parts are
 * stored as strings. Sort orders are "TYPE:reverse". Player types and column widths are
 * comma-separated ints. Menus are comma-separated "id:CATEGORY" pairs. Each observe method starts
 * from the shared changes stream of changed keys, keeps only its own key, emits once at
 * subscription, re-reads the value after each change to that key, and drops equal repeats.
 */
package repositories;

import android.content.Context;
import android.content.SharedPreferences;
import app.api.SettingsAccess;
import app.menu.MenuCategory;
import app.menu.MenuConfig;
import app.menu.MenuItemConfig;
import app.menu.MenuSection;
import app.theme.Theme;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;
import order.OrderScreen;
import order.OrderType;

/** The app's settings, kept in the "settings" shared preferences; each observe* emits now and on change. */
public class SettingsRepository implements SettingsAccess {
    public static final long DEFAULT_MIN_DURATION_MILLIS = 0;
    /**
     * Returned as-is when no extension set was stored; a stored set is also wrapped as
     * unmodifiable, so callers never get a set they can change.
     */
    public static final Set<String> DEFAULT_EXTENSIONS = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("mp3", "flac", "ogg", "m4a", "wav", "aac", "opus", "wma")));

    public final SharedPreferences preferences;
    // Emits the key of each changed setting.
    private final Observable<String> changes;

    public SettingsRepository(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app; every accessor below goes through
        // this one instance.
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        SharedPreferences prefs = preferences;
        // share() lets all observers use one listener: it is registered when the first subscriber
        // arrives and unregistered by the cancellable once the last one disposes.
        changes = Observable.<String>create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> emitter.onNext(key);
            // SharedPreferences keeps only weak references to its listeners; the cancellable below
            // holds this listener strongly, so it stays alive for as long as someone is
            // subscribed.
            prefs.registerOnSharedPreferenceChangeListener(listener);
            emitter.setCancellable(() -> prefs.unregisterOnSharedPreferenceChangeListener(listener));
        }).share();
    }

    /**
     * Emits the current value right away, because just(key) passes through the same map as real
     * changes. It then re-reads on each change to this key. distinctUntilChanged compares with
     * equals, so a write that leaves the value equal emits nothing.
     */
    private <T> fv.l_2<T> observe(String key, Supplier<T> read) {
        return fv.l_2.wrapSource(Observable.defer(() -> Observable.just(key).concatWith(changes.filter(key::equals)))
                .map(k -> read.get()).distinctUntilChanged());
    }

    /**
     * Each getter helper returns its default only when the key is absent. Each put helper commits
     * a single key with apply().
     */
    private boolean bool(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    private void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private int integer(String key, int def) {
        return preferences.getInt(key, def);
    }

    private void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    private long number(String key, long def) {
        return preferences.getLong(key, def);
    }

    private void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * A missing key gives NAME in normal order. Otherwise the text is split at the first ':':
     * "NAME:true" gives NAME reversed. Any text after ':' other than "true" (case ignored) counts
     * as not reversed, and an unknown type name makes valueOf throw.
     */
    private OrderScreen order(String key) {
        String value = preferences.getString(key, null);
        if (value == null) {
            return new OrderScreen(OrderType.NAME, false);
        }
        int split = value.indexOf(':');
        return new OrderScreen(OrderType.valueOf(value.substring(0, split)), Boolean.parseBoolean(value.substring(split + 1)));
    }

    private void put(String key, OrderScreen order) {
        // Writes exactly the form order() parses, e.g. NAME not reversed becomes "NAME:false".
        preferences.edit().putString(key, order.orderType.name() + ':' + order.isReverse).apply();
    }

    private Set<String> strings(String key, Set<String> def) {
        // The returned set is copied before use, because the instance SharedPreferences hands out
        // must not be modified. The copy is wrapped so callers can't change it either.
        Set<String> value = preferences.getStringSet(key, null);
        return value == null ? def : Collections.unmodifiableSet(new HashSet<>(value));
    }

    private void put(String key, Set<String> value) {
        // Stores a copy, so later changes to the caller's set don't reach the stored value.
        preferences.edit().putStringSet(key, new HashSet<>(value)).apply();
    }

    // The sync journal (app.sync2.SyncJournal) is written while this is on; the sync settings switch it.
    public boolean isSyncLoggingEnabled() { return bool("sync_logging", false); }
    public void setSyncLoggingEnabled(boolean value) { put("sync_logging", value); }

    // Library filter (LibrarySettingsInteractor).
    public long getAudioFileMinDurationMillis() {
        return number("min_duration_millis", DEFAULT_MIN_DURATION_MILLIS);
    }

    public void setAudioFileMinDurationMillis(long millis) {
        put("min_duration_millis", millis);
    }

    public fv.l_2<Long> observeAudioFileMinDurationMillis() {
        return observe("min_duration_millis", this::getAudioFileMinDurationMillis);
    }

    /**
     * Either the stored set or DEFAULT_EXTENSIONS; both are unmodifiable.
     */
    public Set<String> getAllowedFileExtensions() {
        return strings("allowed_extensions", DEFAULT_EXTENSIONS);
    }

    public void setAllowedFileExtensions(Set<String> extensions) {
        put("allowed_extensions", extensions);
    }

    public fv.l_2<Set<String>> observeAllowedFileExtensions() {
        return observe("allowed_extensions", this::getAllowedFileExtensions);
    }

    /**
     * Each of these order settings uses its own key, and each reads NAME in normal order until
     * something is written.
     */
    @Override public OrderScreen getDefaultOrder() { return order("default_order"); }
    @Override public void setDefaultOrder(OrderScreen order) { put("default_order", order); }
    @Override public fv.l_2<OrderScreen> observeDefaultOrder() { return observe("default_order", this::getDefaultOrder); }
    @Override public OrderScreen getSavedOrder() { return order("saved_order"); }
    @Override public void setSavedOrder(OrderScreen order) { put("saved_order", order); }
    @Override public fv.l_2<OrderScreen> observeSavedOrder() { return observe("saved_order", this::getSavedOrder); }
    @Override public OrderScreen getCurrentOrder() { return order("current_order"); }
    @Override public void setCurrentOrder(OrderScreen order) { put("current_order", order); }
    @Override public fv.l_2<OrderScreen> observeCurrentOrder() { return observe("current_order", this::getCurrentOrder); }
    @Override public OrderScreen getOrder() { return order("order"); }
    @Override public void setOrder(OrderScreen order) { put("order", order); }
    @Override public fv.l_2<OrderScreen> observeOrder() { return observe("order", this::getOrder); }
    /**
     * getStatus, setStatus and observeSort, like observeStatus further down, all use the
     * "status_order" key.
     */
    @Override public OrderScreen getStatus() { return order("status_order"); }
    @Override public void setStatus(OrderScreen order) { put("status_order", order); }
    @Override public fv.l_2<OrderScreen> observeSort() { return observe("status_order", this::getStatus); }

    /**
     * The long settings below all read 0 until written.
     */
    @Override public long getSyncInterval() { return number("sync_interval", 0); }
    @Override public void setSyncInterval(long value) { put("sync_interval", value); }
    @Override public long getSyncTime() { return number("sync_time", 0); }
    @Override public void setSyncTime(long value) { put("sync_time", value); }
    @Override public fv.l_2<Long> observeSyncTime() { return observe("sync_time", this::getSyncTime); }
    @Override public long getLastSyncTime() { return number("last_sync_time", 0); }
    @Override public void setLastSyncTime(long value) { put("last_sync_time", value); }
    @Override public long getTimeout() { return number("timeout", 0); }
    @Override public void setTimeout(long seconds) { put("timeout", seconds); }

    @Override public int getBatchSize() { return integer("batch_size", 0); }
    @Override public void setBatchSize(int size) { put("batch_size", size); }
    @Override public fv.l_2<Integer> observeBatchSize() { return observe("batch_size", this::getBatchSize); }
    @Override public int getRetryCount() { return integer("retry_count", 0); }
    /**
     * Writes "retry_count", the key that getRetryCount and observeRetryCount read.
     */
    @Override public void setMaxRetries(int value) { put("retry_count", value); }
    @Override public fv.l_2<Integer> observeRetryCount() { return observe("retry_count", this::getRetryCount); }
    @Override public int getRetryDelay() { return integer("retry_delay", 0); }
    @Override public void setRetryDelay(int value) { put("retry_delay", value); }
    @Override public fv.l_2<Integer> observeRetryDelay() { return observe("retry_delay", this::getRetryDelay); }

    /**
     * With nothing stored this is Collections.emptySet(), which can't be modified.
     */
    @Override public Set<String> getExcludedNames() { return strings("excluded_names", Collections.emptySet()); }
    @Override public void setExcludedNames(Set<String> names) { put("excluded_names", names); }
    @Override public fv.l_2<Set<String>> observeExcludedNames() { return observe("excluded_names", this::getExcludedNames); }

    @Override public boolean isExcludeEnabled() { return bool("exclude_enabled", false); }
    @Override public void setExcludeEnabled(boolean value) { put("exclude_enabled", value); }
    @Override public fv.l_2<Boolean> observeExcludeEnabled() { return observe("exclude_enabled", this::isExcludeEnabled); }
    @Override public boolean isOnline() { return bool("online", false); }
    @Override public fv.l_2<Boolean> observeOnline() { return observe("online", this::isOnline); }
    @Override public boolean isAutoSync() { return bool("auto_sync", false); }
    @Override public void setAutoSync(boolean value) { put("auto_sync", value); }
    @Override public fv.l_2<Boolean> observeAutoSync() { return observe("auto_sync", this::isAutoSync); }
    @Override public boolean isVerbose() { return bool("verbose", false); }
    @Override public void setVerbose(boolean value) { put("verbose", value); }
    @Override public fv.l_2<Boolean> observeVerbose() { return observe("verbose", this::isVerbose); }
    @Override public boolean isLoggedIn() { return bool("logged_in", false); }
    @Override public fv.l_2<Boolean> observeLoggedIn() { return observe("logged_in", this::isLoggedIn); }
    public void setLoggedIn(boolean value) { put("logged_in", value); }
    @Override public boolean isLocked() { return bool("locked", false); }
    @Override public void setLocked(boolean value) { put("locked", value); }
    @Override public fv.l_2<Boolean> observeLocked() { return observe("locked", this::isLocked); }
    /**
     * Unlike most flags here, first_run reads true until something writes false.
     */
    @Override public boolean isFirstRun() { return bool("first_run", true); }
    @Override public fv.l_2<Boolean> observeFirstRun() { return observe("first_run", this::isFirstRun); }
    @Override public boolean isCharging() { return bool("charging", false); }
    @Override public void setCharging(boolean value) { put("charging", value); }
    @Override public fv.l_2<Boolean> observeCharging() { return observe("charging", this::isCharging); }
    @Override public boolean isNotify() { return bool("notify", true); }
    @Override public void setNotify(boolean value) { put("notify", value); }
    @Override public fv.l_2<Boolean> observeNotify() { return observe("notify", this::isNotify); }
    /**
     * No getter exists for this flag; the supplier reads the key inline with the same false
     * default.
     */
    @Override public fv.l_2<Boolean> observeWifiOnly() { return observe("wifi_only", () -> bool("wifi_only", false)); }
    @Override public void setWifiOnly(boolean value) { put("wifi_only", value); }
    @Override public boolean isNotifyOnDone() { return bool("notify_on_done", false); }
    @Override public void setNotifyOnDone(boolean value) { put("notify_on_done", value); }
    @Override public boolean isDebug() { return bool("debug", false); }
    @Override public void setDebug(boolean value) { put("debug", value); }
    @Override public boolean isShuffle() { return bool("shuffle", false); }
    @Override public void setShuffle(boolean value) { put("shuffle", value); }
    @Override public boolean isCompact() { return bool("compact", false); }
    @Override public void setCompact(boolean value) { put("compact", value); }
    @Override public boolean isRunning() { return bool("running", false); }
    @Override public void setRunning(boolean value) { put("running", value); }
    @Override public boolean isLoaded() { return bool("loaded", false); }
    @Override public void setLoaded(boolean value) { put("loaded", value); }
    @Override public boolean isIncludeArtwork() { return bool("include_artwork", true); }
    @Override public void setIncludeArtwork(boolean value) { put("include_artwork", value); }
    @Override public boolean isHapticFeedback() { return bool("haptic_feedback", true); }
    @Override public void setHapticFeedback(boolean value) { put("haptic_feedback", value); }
    /**
     * isHiddenVisible and setHidden share the "hidden" key.
     */
    @Override public boolean isHiddenVisible() { return bool("hidden", false); }
    @Override public void setHidden(boolean value) { put("hidden", value); }
    @Override public boolean isMuted() { return bool("muted", false); }
    @Override public boolean isSyncing() { return bool("syncing", false); }
    @Override public void setDarkMode(boolean value) { put("dark_mode", value); }
    @Override public void setKeepScreenOn(boolean value) { put("keep_screen_on", value); }
    @Override public void setSyncOnBoot(boolean value) { put("sync_on_boot", value); }
    @Override public void setRetryOnFail(boolean value) { put("retry_on_fail", value); }

    @Override public boolean isPaused() { return bool("paused", false); }
    /**
     * Watches the same key as observeAutoSync, so the two emit the same values.
     */
    @Override public fv.l_2<Boolean> observeSync() { return observe("auto_sync", this::isAutoSync); }
    @Override public fv.l_2<Object> observeStatus() { return this.<Object>observe("status_order", this::getStatus); }
    /**
     * Re-reads "external_status" as an int, 0 when absent.
     */
    @Override public fv.l_2<Integer> observeCount() { return observe("external_status", () -> integer("external_status", 0)); }
    @Override public boolean getPlayerPolicy() { return bool("player_policy", false); }
    /**
     * The three equalizer values read 0 until setEqualizer stores them.
     */
    @Override public int getPreset() { return preferences.getInt("equalizer_type", 0); }
    @Override public int getEqualizerLow() { return preferences.getInt("equalizer_low", 0); }
    @Override public int getEqualizerHigh() { return preferences.getInt("equalizer_high", 0); }

    /** Keeps the equalizer type and levels chosen on the balance screen (app.balance.BalanceActivity). */
    public void setEqualizer(int type, int low, int high) {
        // One editor and one apply() for all three keys, so the type and both levels are written
        // together.
        preferences.edit().putInt("equalizer_type", type).putInt("equalizer_low", low).putInt("equalizer_high", high).apply();
    }

    @Override
    public int[] getPlayerTypes() {
        // Default: the Media3 player first, the platform MediaPlayer as its fallback.
        String value = preferences.getString("player_types", "1,2");
        // The empty-string check matters because "".split(",") yields one empty element, which
        // parseInt would reject. "1,2" gives {1, 2}. An entry that isn't a number makes parseInt
        // throw NumberFormatException.
        return value.isEmpty() ? new int[0] : Arrays.stream(value.split(",")).mapToInt(Integer::parseInt).toArray();
    }

    /** The enabled player types now and after each change (the player chain follows them). */
    public fv.l_2<int[]> observePlayerTypes() {
        // Every read builds a new array, and arrays compare by reference, so distinctUntilChanged
        // lets each change of this key through even when the numbers are the same.
        return observe("player_types", this::getPlayerTypes);
    }

    public void setPlayerTypes(int[] types) {
        // {1, 2} is stored as "1,2". An empty array is stored as "", which getPlayerTypes reads
        // back as no types rather than as the "1,2" default.
        preferences.edit().putString("player_types", Arrays.stream(types).mapToObj(String::valueOf)
                .collect(java.util.stream.Collectors.joining(","))).apply();
    }

    @Override
    public audio.StereoVolume getPlayerConfig() {
        // Both channels read 1f until setPlayerConfig stores them.
        return new audio.StereoVolume(preferences.getFloat("volume_left", 1f), preferences.getFloat("volume_right", 1f));
    }

    /** Keeps the stereo balance (app.balance.BalanceActivity) for the players made later. */
    public void setPlayerConfig(audio.StereoVolume volume) {
        preferences.edit().putFloat("volume_left", volume.left).putFloat("volume_right", volume.right).apply();
    }

    /**
     * Reads SYSTEM when nothing is stored. A stored name that matches no Theme constant makes
     * valueOf throw.
     */
    @Override public Theme getTheme() { return Theme.valueOf(preferences.getString("theme", Theme.SYSTEM.name())); }
    @Override public void setTheme(Theme theme) { preferences.edit().putString("theme", theme.name()).apply(); }

    @Override
    public int[] getColumnWidths() {
        // With nothing stored the empty string gives an empty array, not an array holding 0.
        String value = preferences.getString("column_widths", "");
        return value.isEmpty() ? new int[0] : Arrays.stream(value.split(",")).mapToInt(Integer::parseInt).toArray();
    }

    @Override
    public void setColumnWidths(int[] widths) {
        StringBuilder value = new StringBuilder();
        for (int width : widths) {
            // The separator goes before every width except the first, so {120, 80} becomes
            // "120,80" with no trailing comma.
            value.append(value.length() == 0 ? "" : ",").append(width);
        }
        preferences.edit().putString("column_widths", value.toString()).apply();
    }

    @Override
    public MenuConfig getMenu(MenuSection key) {
        ArrayList<MenuItemConfig> items = new ArrayList<>();
        // A missing key reads as "", which splits into one empty entry; the isEmpty check skips it
        // and gives an empty MenuConfig.
        for (String item : preferences.getString(key.key, "").split(",")) {
            if (!item.isEmpty()) {
                int split = item.indexOf(':');
                // Each entry is split at its first ':'. "3:NAME", where NAME is a MenuCategory
                // constant, becomes item 3 in that category. A missing ':' or a bad number throws.
                items.add(new MenuItemConfig(Integer.parseInt(item.substring(0, split)),
                        MenuCategory.valueOf(item.substring(split + 1))));
            }
        }
        return new MenuConfig(items);
    }

    @Override
    public void setMenu(MenuSection key, MenuConfig config) {
        StringBuilder value = new StringBuilder();
        for (MenuItemConfig item : config.items) {
            // Writes the same "id:CATEGORY" pairs, comma-separated, that getMenu parses, using
            // each category's name().
            value.append(value.length() == 0 ? "" : ",").append(item.id).append(':').append(item.category.name());
        }
        preferences.edit().putString(key.key, value.toString()).apply();
    }

    @Override
    public sv.j getMenuPreference(MenuSection key) {
        // Built on observe with the section's own key, so it emits the menu now and a freshly
        // parsed MenuConfig after each change to that key.
        return new sv.j<>(observe(key.key, () -> getMenu(key)), item -> item);
    }

    /** The key of every setting that changes from now on. */
    @Override
    public sv.j getPreferences() {
        // Unlike the observe methods this has no first emission: subscribers only see keys that
        // change after they subscribe, through the one shared listener.
        return new sv.j<>(changes, key -> key);
    }

    /**
     * Reads the "playlist_add_to_start" key, false when absent.
     */
    @Override public boolean isCountDisabled() { return bool("playlist_add_to_start", false); }
    /**
     * Reads the same key as isDisplayFileNameEnabled and returns the stored flag now rather than a
     * stream.
     */
    @Override public boolean observeDisplayFileName() { return bool("display_file_name", false); }
    @Override public boolean isDisplayFileNameEnabled() { return bool("display_file_name", false); }
    @Override public void setDisplayFileNameEnabled(boolean enabled) { put("display_file_name", enabled); }

    // Display settings (displaysettings.DisplaySettingsPresenter): keys of the cover and notification switches, all on by default.
    public boolean isDisplaySettingEnabled(String key) { return bool(key, true); }
    /**
     * Takes any caller-supplied key, so isDisplaySettingEnabled and its observer read back
     * whatever this stored under that key.
     */
    public void setDisplaySettingEnabled(String key, boolean enabled) { put(key, enabled); }
    public fv.l_2<Boolean> observeDisplaySettingEnabled(String key) { return observe(key, () -> isDisplaySettingEnabled(key)); }
    /**
     * Emits the "display_file_name" flag now and after each change to it.
     */
    @Override public fv.l_2<Boolean> observeSettings() { return observe("display_file_name", this::observeDisplayFileName); }
}
