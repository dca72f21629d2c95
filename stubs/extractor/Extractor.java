// Stand-in for Media3's Extractor (tool-renamed extractor.Extractor): getUnderlying =
// getUnderlyingImplementation, the extractor a wrapper delegates to (itself by default).
package extractor;

public interface Extractor {
    default Extractor getUnderlying() {
        return this;
    }
}
