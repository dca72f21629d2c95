package app.api;

import media.uri.UriInfo;

/**
 * stop returns nothing, so a caller gets no completion result from it.
 */
public interface TaskApi {

    void stop();

    tv.j resolve(UriInfo uri);
}
