package syncsources;

/** The sync preferences (C: SyncPreferencesStore); holds what the sync graph hands it; its work is added where its callers are brought in. */
public final class Preferences {
    public final android.content.Context context;
    public final search.SearchEngine searchEngine;

    public Preferences(android.content.Context context, search.SearchEngine searchEngine) {
        this.context = context;
        this.searchEngine = searchEngine;
    }
}
