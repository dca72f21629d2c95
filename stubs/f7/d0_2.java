// Stand-in for Media3's ProgressiveMediaExtractor.Factory over an ExtractorsFactory (minified
// f7.d0_2; ctor(extractors factory)).
package f7;

public final class d0_2 {
    public final m7.l_2 extractorsFactory;

    public d0_2(m7.l_2 extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }
}
