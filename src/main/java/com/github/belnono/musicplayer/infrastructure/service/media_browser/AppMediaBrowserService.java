/*
 * Answers media browser clients by mapping node ids to lists of media items. Every client gets the
 * same root id; onLoadChildren asks loadChildren for a Single and sends its first list back, or
 * null. Ids encode the tree: a node's id carries a prefix and a numeric id, and a composition's id
 * also carries the id of the node it was listed under. Pending loads sit in one
 * CompositeDisposable that is disposed with the service.
 */
package com.github.belnono.musicplayer.infrastructure.service.media_browser;

import android.media.MediaDescription;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.List;

import app.artist.Artist;
import app.db.folders.FoldersStore;
import app.db.query.FileNameLookupQuery;
import app.graphics.GroupedCallbacks;
import app.graphics.GroupedMappers;
import app.model.albums.Album;
import app.model.genres.Genre;
import formatters.CountFormatter;
import gi.Composition;
import injection.AppComponentFactory;
import interactors.MediaBrowserInteractor;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Serves the library to media browser clients (car and watch players): the root node with the
 * play actions and browse nodes, all compositions, the playlists, folders, artists, albums and genres
 * and their compositions.
 */
public final class AppMediaBrowserService extends MediaBrowserService {
    public static final int MARKER = 0;
    /**
     * onGetRoot hands this id out, and loadChildren matches it to build the root list.
     */
    public static final String ROOT_ID = "root_id";
    /**
     * The playlist id follows the prefix, e.g. "playlist_items_node_id|42" names playlist 42;
     * toMediaItem builds ids of this form and loadChildren parses them.
     */
    public static final String PLAYLIST_ITEMS_PREFIX = "playlist_items_node_id|";

    /**
     * Holds each pending load so that onDestroy can dispose it; a disposed load sends no result.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private MediaBrowserInteractor interactor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before reading appComponent on the next lines.
        AppComponentFactory.initialize(this);
        interactor = AppComponentFactory.appComponent.mediaBrowserInteractor();
        setSessionToken(AppComponentFactory.appComponent.mediaSessionHandler().getSessionToken());
    }

    @Override
    public void onDestroy() {
        subscriptions.dispose();
        super.onDestroy();
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        // No check on the client package or uid: every caller gets the same root, with no extras.
        return new BrowserRoot(ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> result) {
        Single<List<MediaBrowser.MediaItem>> children = loadChildren(parentId);
        // Null marks an unknown or malformed node id; the reply is sent at once without detaching.
        if (children == null) {
            result.sendResult(null);
            return;
        }
        // Detaching before returning lets the result be sent later from the subscription; an error
        // is answered with null, so the client is always sent a reply.
        result.detach();
        subscriptions.add(children.subscribe(result::sendResult, error -> result.sendResult(null)));
    }

    /** The children of a node, or null for a node this service does not know. */
    @SuppressWarnings("unchecked")
    public Single<List<MediaBrowser.MediaItem>> loadChildren(String parentId) {
        if (ROOT_ID.equals(parentId)) {
            // firstOrError takes only the first emission; a stream that completes without one
            // errors, and the client then gets null.
            return interactor.observeRootState().firstOrError()
                    .map(state -> (List<MediaBrowser.MediaItem>) new GroupedCallbacks(4, this).invoke(state));
        }
        if ("compositions_node_id".equals(parentId)) {
            return interactor.getCompositions().firstOrError()
                    .map(list -> (List<MediaBrowser.MediaItem>) new FileNameLookupQuery(this, null, 1).b(list));
        }
        if ("playlists_node_id".equals(parentId)) {
            return interactor.getPlaylists().firstOrError()
                    .map(list -> (List<MediaBrowser.MediaItem>) new GroupedMappers(2, this).invoke(list));
        }
        // Example: "playlist_items_node_id|42" parses to 42; "playlist_items_node_id|x" throws
        // NumberFormatException and the node is treated as unknown.
        if (parentId.startsWith(PLAYLIST_ITEMS_PREFIX)) {
            long playlistId;
            try {
                playlistId = Long.parseLong(parentId.substring(PLAYLIST_ITEMS_PREFIX.length()));
            } catch (NumberFormatException e) {
                return null;
            }
            return interactor.getPlaylistItems(playlistId).firstOrError()
                    .map(list -> (List<MediaBrowser.MediaItem>) new FileNameLookupQuery(this, playlistId, 1).b(list));
        }
        io.reactivex.rxjava3.core.Observable<? extends List<?>> children;
        try {
            // A NumberFormatException here is treated like a null return: the node is unknown.
            children = interactor.getChildren(parentId);
        } catch (NumberFormatException e) {
            return null;
        }
        // The original parentId is kept so that compositions listed under this node carry it in
        // their ids.
        return children == null ? null : children.firstOrError().map(list -> toMediaItems(list, parentId));
    }

    /** Folders, artists, albums and genres become browsable nodes; compositions play from the parent node. */
    private List<MediaBrowser.MediaItem> toMediaItems(List<?> children, String parentId) {
        List<MediaBrowser.MediaItem> items = new java.util.ArrayList<>();
        for (Object child : children) {
            if (child instanceof FoldersStore.Folder folder) {
                // E.g. folder 7 becomes "folder_items_node_id|7"; such ids match none of the
                // branches above, so browsing them goes to getChildren.
                items.add(createItem("folder_items_node_id|" + folder.id, folder.name, null));
            } else if (child instanceof Artist artist) {
                items.add(createItem("artist_items_node_id|" + artist.id, artist.name,
                        CountFormatter.formatCount(this, artist.compositionsCount)));
            } else if (child instanceof Album album) {
                items.add(createItem("album_items_node_id|" + album.id, album.name, album.artist));
            } else if (child instanceof Genre genre) {
                items.add(createItem("genre_items_node_id|" + genre.id, genre.name, null));
            } else if (child instanceof Composition composition) {
                // Children of any type not tested above are skipped without a trace.
                items.add(toMediaItem(composition, parentId));
            }
        }
        return items;
    }

    /**
     * The flags decide whether the client shows the item as a node to open or as something to
     * play.
     */
    private static MediaBrowser.MediaItem item(String id, String title, String subtitle, int flags) {
        MediaDescription description = new MediaDescription.Builder()
                .setMediaId(id)
                .setTitle(title)
                .setSubtitle(subtitle)
                .build();
        return new MediaBrowser.MediaItem(description, flags);
    }

    /** A playable item that runs an action (pause, resume, shuffle all) when played. */
    public static MediaBrowser.MediaItem createActionItem(String id, String title, String subtitle) {
        return item(id, title, subtitle, MediaBrowser.MediaItem.FLAG_PLAYABLE);
    }

    /** A browsable node such as a playlist. */
    public static MediaBrowser.MediaItem createItem(String id, String title, String subtitle) {
        return item(id, title, subtitle, MediaBrowser.MediaItem.FLAG_BROWSABLE);
    }

    /** A browsable top-level node titled with the string resource. */
    public MediaBrowser.MediaItem createNodeItem(String id, int titleRes) {
        return createItem(id, getString(titleRes), null);
    }

    /** A playable composition of a playlist (or of all compositions, for null). */
    public MediaBrowser.MediaItem toMediaItem(Composition composition, Long parentId) {
        // Null gives the bare composition id; 42 gives the parent "playlist_items_node_id|42".
        return toMediaItem(composition, parentId == null ? null : PLAYLIST_ITEMS_PREFIX + parentId);
    }

    /** A playable composition; the node it is listed under (null: all compositions) travels in its media id. */
    public MediaBrowser.MediaItem toMediaItem(Composition composition, String parentId) {
        // E.g. composition 5 under playlist 42 gives "composition_id|5|playlist_items_node_id|42",
        // and under all compositions just "composition_id|5".
        String id = "composition_id|" + composition.id + (parentId == null ? "" : "|" + parentId);
        return item(id, composition.title, composition.artist, MediaBrowser.MediaItem.FLAG_PLAYABLE);
    }
}
