// Stand-in for Media3's FormatHolder (minified y6.t0_2); only passed through SampleStream.c.
package y6;

public final class t0_2 {
}
