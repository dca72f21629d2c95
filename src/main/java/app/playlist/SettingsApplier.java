/*
 * Uses its one target in three roles, so each method needs the target to be of the type it casts
 * to. As a supplier, it returns the Preferences display-file-name observable. As a function, it
 * maps a Playlist to the dao's observation of that playlist by id. As a change callback, it treats
 * the target as a PlayerEngine, checks the thread, sends the new Integer to two renderer targets,
 * and notifies listeners with an IntValueEvent.
 */
package app.playlist;

import db.PlaylistDatabase;

import engine.IntValueEvent;
import engine.PlayerEngine;

import listeners.ChangeNotifier;

import model.Playlist;

import provider.Providers;

import jv.Function;

import settings.Preferences;

public final class SettingsApplier implements Function, Providers.Supplier, ChangeNotifier.Callback {

    public final Object target;

    public SettingsApplier(Object target) {
        this.target = target;
    }

    @Override
    public Object get() {
        return ((Preferences) target).observeDisplayFileName();
    }

    @Override
    public Object apply(Object obj) {
        PlaylistRepository repository = (PlaylistRepository) this.target;
        Playlist playlist = (Playlist) obj;
        PlaylistDatabase database = repository.database;
        long id = playlist.id;
        return database.dao.observePlaylist(id);
    }

    @Override
    public void onResult(Object obj, Object obj2) {
        PlayerEngine engine = (PlayerEngine) this.target;
        Integer value = (Integer) obj2;
        int intValue = value;
        engine.verifyThread();
        engine.sendRendererMessage(1, 10, value);
        engine.sendRendererMessage(2, 10, value);
        engine.listeners.sendEvent(21, new IntValueEvent(intValue));
    }
}
