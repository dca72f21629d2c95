package app.api;

import media.uri.UriInfo;

/**
 * stop returns nothing, so a caller gets no completion result from it.
 */
public interface TaskApi {

    void stop();

    tv.j resolve(UriInfo uri);

    /** Makes a file opened from outside the library playable (the external player's loader). */
    io.reactivex.rxjava3.core.Single<playable.Playable> load(queue.PlaybackRequest request);
}
