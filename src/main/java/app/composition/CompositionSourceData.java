package app.composition;

/**
 * Where a composition to edit comes from: one of the library, or one given by Uri
 * (app.media.source.CompositionSource).
 */
public interface CompositionSourceData {
}
