/*
 * Declares remote operations of two shapes. Four bulk transfers (sync, import, download, upload)
 * share one signature: an owner string, target and entity lists, a folder id and a
 * ProgressListener. The per-item calls take a numeric first argument and a MediaItem, plus one
 * argument specific to the action. saveComposition instead pairs a MediaItem with CompositionData.
 * Every operation returns ov.t_2 except openChannel, which returns tv.k_2.
 */
package app.api;

import java.util.List;

import artwork.ArtworkSource;
import app.composition.CompositionData;
import media.MediaItem;
import progress.ProgressListener;

import ov.t_2;

public interface RemoteApi {

    /**
     * The target and entity lists are raw types, so their element types are unchecked; the same
     * holds for the other three bulk transfers.
     */
    t_2 syncFiles(
        String owner,
        List targets,
        List entities,
        long folderId,
        ProgressListener onProgress
    );

    t_2 importFiles(
        String owner,
        List targets,
        List entities,
        long folderId,
        ProgressListener onProgress
    );

    t_2 saveComposition(MediaItem chart, CompositionData meta);

    t_2 favorite(long itemId, MediaItem mediaItem, String owner);

    t_2 tag(long fileId, MediaItem mediaItem, String tagName);

    t_2 link(long itemId, MediaItem mediaItem, String link);

    t_2 move(long itemId, MediaItem mediaItem, Long destination);

    t_2 restore(long itemId, MediaItem mediaItem, String version);

    t_2 setSize(long count, MediaItem mediaItem, int width, int height);

    t_2 setArtwork(long itemId, MediaItem mediaItem, ArtworkSource artwork);

    t_2 rename(long itemId, MediaItem mediaItem, String name);

    t_2 updateMetadata(long fileId, MediaItem mediaItem, String title, String artist);

    t_2 addItem(long size, MediaItem mediaItem, Long connection);

    t_2 archive(long count, MediaItem mediaItem, String destination);

    t_2 remove(long fileId, MediaItem mediaItem, String path);

    t_2 downloadFiles(
        String owner,
        List targets,
        List entities,
        long folderId,
        ProgressListener onProgress
    );

    t_2 fetch(long itemId, MediaItem mediaItem, String link);

    /**
     * The only per-item call with no action argument beyond the id and the MediaItem.
     */
    t_2 clear(long listId, MediaItem mediaItem);

    t_2 uploadFiles(
        String owner,
        List targets,
        List entities,
        long folderId,
        ProgressListener onProgress
    );

    tv.k_2 openChannel();
}
