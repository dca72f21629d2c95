// Stand-in for Compose's Density under the tool-invented name unit.Density; r3.c_2 extends it, so every
// density of the stand-ins is one (toDp = C0, roundToPx = h1).
package unit;

public interface Density {
    float getDensity();

    float toDp(int px);

    int roundToPx(float dp);
}
