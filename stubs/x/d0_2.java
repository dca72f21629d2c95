// Stand-in for Compose's Easing (minified x.d0_2); a = transform(fraction).
package x;

public interface d0_2 {
    float a(float fraction);
}
