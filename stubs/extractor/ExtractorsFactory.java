// Stand-in for Media3's ExtractorsFactory (tool-renamed extractor.ExtractorsFactory); its default
// implementation m7.l_2 (DefaultExtractorsFactory) implements it.
package extractor;

public interface ExtractorsFactory {
}
