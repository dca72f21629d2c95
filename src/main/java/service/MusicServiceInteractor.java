/*
 * Holds eight collaborators in final public fields that are set once in the constructor. Callers
 * reach them through these fields. The class has no behavior of its own: nothing here calls any of
 * them or keeps any other state.
 */
package service;

import android.content.Context;
import errors.ErrorParser;
import interactors.LibraryPlayerInteractor;
import interactors.MediaButtonsInteractor;
import interactors.MusicPlayerInteractor;
import logging.Analytics;
import playercontrol.SystemServiceController;

/** MusicServiceInteractor: holds what the graph hands it; its work is added where its callers are brought in. */
public final class MusicServiceInteractor {
    public final Context context;
    public final MusicPlayerInteractor musicPlayerInteractor;
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final MediaButtonsInteractor mediaButtonsInteractor;
    public final SystemServiceController systemServiceController;
    public final Analytics analytics;
    public final fv.p_2 ioScheduler;
    public final ErrorParser errorParser;

    /**
     * Each argument is stored as given, with no null check. ioScheduler is an fv.p_2 and is only
     * kept, not used, here.
     */
    public MusicServiceInteractor(Context context, MusicPlayerInteractor musicPlayerInteractor, LibraryPlayerInteractor libraryPlayerInteractor, MediaButtonsInteractor mediaButtonsInteractor, SystemServiceController systemServiceController, Analytics analytics, fv.p_2 ioScheduler, ErrorParser errorParser) {
        this.context = context;
        this.musicPlayerInteractor = musicPlayerInteractor;
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.mediaButtonsInteractor = mediaButtonsInteractor;
        this.systemServiceController = systemServiceController;
        this.analytics = analytics;
        this.ioScheduler = ioScheduler;
        this.errorParser = errorParser;
    }
}
