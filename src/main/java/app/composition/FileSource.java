package app.composition;

/** A source of library files kept in the database: a timed entry or a composition's file. */
public interface FileSource {
}
