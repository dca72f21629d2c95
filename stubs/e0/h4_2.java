// Stand-in for Compose foundation's FlingBehavior (minified e0.h4_2): performFling turns a release
// velocity into scrolling through scrollBy and returns the velocity left.
package e0;

public interface h4_2 {
    float performFling(ww.l_2 scrollBy, float initialVelocity);
}
