/*
 * Stores per-screen UI state in the app's private "ui_state" SharedPreferences and serves it
 * through CursorAccess. List positions are stored as "index:offset" strings, either under a fixed
 * key or under a name joined to a list id; ids, sizes, scales and flags are stored as longs, ints,
 * floats and booleans. Each read falls back to a default when its key is absent (position 0:0,
 * number 0, scale 1, flag false); getLastId is the only getter that can return null. Writes use
 * apply(), so reads in this process see the new value at once while the disk write happens in the
 * background, and observe turns one key into a stream of its values.
 */
package repositories;

import android.content.Context;
import android.content.SharedPreferences;
import app.api.CursorAccess;
import io.reactivex.rxjava3.core.Observable;
import position.ListPosition;

/** State of the screens (list positions, ids, sizes), kept in the "ui_state" shared preferences. */
public final class UiStateRepository implements CursorAccess {
    public final SharedPreferences preferences;

    public UiStateRepository(Context context) {
        // MODE_PRIVATE limits the file to this app.
        this.preferences = context.getSharedPreferences("ui_state", Context.MODE_PRIVATE);
    }

    /**
     * A key that was never written reads as index 0 with offset 0.
     */
    private ListPosition position(String key) {
        String value = preferences.getString(key, null);
        if (value == null) {
            return new ListPosition(0, 0);
        }
        // Values written by put(String, ListPosition) always hold a colon. For example, "12:-30"
        // splits at index 2 into index 12 and offset -30. A minus sign in the offset does not
        // affect the split, because the split is at the first colon.
        int split = value.indexOf(':');
        return new ListPosition(Integer.parseInt(value.substring(0, split)), Integer.parseInt(value.substring(split + 1)));
    }

    private void put(String key, ListPosition position) {
        // This is the inverse of position(): index 12 and offset -30 become "12:-30".
        preferences.edit().putString(key, position.index + ":" + position.offset).apply();
    }

    /**
     * For example, key("start", 5L) gives "start_5". A null id gives "start_null", so all null ids
     * share one entry.
     */
    private static String key(String name, Long id) {
        return name + '_' + id;
    }

    private long number(String key) {
        return preferences.getLong(key, 0);
    }

    private void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    private int integer(String key) {
        return preferences.getInt(key, 0);
    }

    private void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    // Emits the value of key now and after each change of it.
    private <T> sv.j observe(String key, java.util.function.Supplier<T> read) {
        // Each subscriber gets its own listener.
        Observable<T> values = Observable.create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, changed) -> {
                // The listener is called for changes to any key in the file, so this check passes
                // on only the observed key's changes.
                if (key.equals(changed)) {
                    emitter.onNext(read.get());
                }
            };
            // The listener is registered before the first value is emitted. A change that lands
            // between the two steps is then still delivered rather than lost.
            preferences.registerOnSharedPreferenceChangeListener(listener);
            // Unregistering on dispose keeps preferences from calling into a finished stream.
            emitter.setCancellable(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener));
            emitter.onNext(read.get());
        });
        return new sv.j<>(values, value -> value);
    }

    @Override public void setPositionAt(Long id, ListPosition position) { put(key("position_at", id), position); }
    @Override public ListPosition getPositionAt(Long id) { return position(key("position_at", id)); }
    @Override public void setAt(Long id, ListPosition position) { put(key("at", id), position); }
    @Override public ListPosition getAt(Long id) { return position(key("at", id)); }
    @Override public void setStart(Long id, ListPosition position) { put(key("start", id), position); }
    @Override public ListPosition getStartPosition(Long id) { return position(key("start", id)); }
    @Override public void setEnd(Long id, ListPosition position) { put(key("end", id), position); }
    @Override public void setPosition(Long id, ListPosition position) { put(key("position", id), position); }
    @Override public ListPosition getPositionFor(Long id) { return position(key("position", id)); }
    @Override public ListPosition findPosition(Long rowId) { return position(key("position", rowId)); }
    @Override public void setStartPosition(ListPosition position) { put("start_position", position); }
    @Override public ListPosition getEndPosition() { return position("start_position"); }
    @Override public void setCurrent(ListPosition position) { put("current", position); }
    @Override public ListPosition getCurrent() { return position("current"); }
    @Override public void setBookmark(ListPosition position) { put("bookmark", position); }
    @Override public ListPosition getBookmark() { return position("bookmark"); }
    @Override public void setLast(ListPosition position) { put("last", position); }
    @Override public ListPosition getPosition() { return position("last"); }
    @Override public void setPrevious(ListPosition position) { put("previous", position); }
    @Override public ListPosition getNext() { return position("previous"); }

    @Override public int getSize() { return integer("size"); }
    @Override public void setSize(int size) { put("size", size); }
    @Override public int getCount() { return integer("size"); }
    @Override public int getOffset() { return integer("offset"); }
    @Override public void setOffset(int offset) { put("offset", offset); }
    @Override public int getIndex() { return integer("index"); }
    @Override public void setIndex(int index) { put("index", index); }
    @Override public void setSeekIndex(int index) { put("seek_index", index); }
    @Override public float getScale() { return preferences.getFloat("scale", 1f); }
    @Override public float getPlaybackSpeed() { return preferences.getFloat("playback_speed", 1f); }
    @Override public void setScale(float scale) { preferences.edit().putFloat("scale", scale).apply(); }

    @Override public void setId(long id) { put("id", id); }
    @Override public long getCurrentId() { return number("id"); }
    @Override public void moveTo(long id) { put("id", id); }
    @Override public long getMaxId() { return number("max_id"); }
    @Override public void setNext(long value) { put("max_id", value); }
    @Override public void setRowId(long rowId) { put("row_id", rowId); }
    @Override public long getRowId() { return number("row_id"); }
    @Override public void setSeekId(long id) { put("seek_id", id); }
    @Override public long getStart() { return number("seek_id"); }
    @Override public long getEnd() { return number("end"); }

    /**
     * A null id removes the key instead of storing 0, so getLastId can tell "no group" apart from
     * group 0.
     */
    @Override
    public void setGroupId(Long groupId) {
        if (groupId == null) {
            preferences.edit().remove("group_id").apply();
        } else {
            put("group_id", groupId.longValue());
        }
    }

    @Override
    public Long getLastId() {
        // contains() decides the result: a missing key gives null, and a stored id (0 included) is
        // returned as a Long.
        return preferences.contains("group_id") ? number("group_id") : null;
    }

    @Override public boolean isClosed() { return preferences.getBoolean("dirty", false); }
    @Override public void setDirty(boolean dirty) { preferences.edit().putBoolean("dirty", dirty).apply(); }

    @Override public sv.j getSource() { return observe("id", this::getCurrentId); }
    @Override public sv.j getStore() { return observe("current", this::getCurrent); }
}
