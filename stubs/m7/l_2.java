// Stand-in for Media3's DefaultExtractorsFactory (minified m7.l_2; a = constant bitrate seeking
// flags, written under the factory's monitor).
package m7;

public final class l_2 implements extractor.ExtractorsFactory {
    public int a;
}
