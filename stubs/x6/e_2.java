// Stand-in for Media3's DecoderInputBuffer (minified x6.e_2; l = buffer flags, 4 = end of stream).
package x6;

public class e_2 {
    public int l;
}
