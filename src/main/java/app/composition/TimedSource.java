/*
 * A file source that also reports a time as a long.
 */
package app.composition;

public interface TimedSource extends FileSource {

    long getTime();

}
