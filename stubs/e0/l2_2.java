// Stand-in for Compose foundation's Orientation (minified e0.l2_2).
package e0;

public enum l2_2 {
    Vertical, Horizontal
}
