/*
 * Contract for objects that supply their Source through getSource.
 */
package app.graphics;

public interface SourceProvider {
    Source getSource();
}
