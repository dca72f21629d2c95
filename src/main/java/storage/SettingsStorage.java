package storage;

/** Settings kept as a map of key to value; LazyMapCache hands it out as its map. */
public interface SettingsStorage extends java.util.Map<String, Object> {
}
