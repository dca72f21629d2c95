// Stand-in for Compose's ContentScale under the tool-invented name layout.Scaling: the scale
// (packed x, y floats) that fits a source size into a destination size. DEFAULT is ContentScale.Fit.
package layout;

public interface Scaling {
    long computeScaleFactor(long srcSize, long dstSize);

    final class Defaults {
        /** Fit: the whole source shows, scaled by the smaller of the two ratios. */
        public static final Scaling DEFAULT = (src, dst) -> {
            float s = Math.min(a2.d_2.x(dst) / a2.d_2.x(src), a2.d_2.y(dst) / a2.d_2.y(src));
            return a2.d_2.of(s, s);
        };

        private Defaults() {
        }
    }
}
