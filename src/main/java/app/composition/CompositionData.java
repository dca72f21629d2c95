package app.composition;

/** The tags of a composition that RemoteApi.saveComposition writes with its media item. */
public interface CompositionData {
}
