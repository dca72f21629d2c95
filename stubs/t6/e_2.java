// Stand-in for Media3's HorizontalTextInVerticalContextSpan (minified t6.e_2); it has no data.
package t6;

public final class e_2 {
}
