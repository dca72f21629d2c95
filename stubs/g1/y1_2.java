// Stand-in for Compose's MutableFloatState (minified g1.y1_2); e = getFloatValue, d = setFloatValue.
package g1;

public interface y1_2 extends b2_2<Float> {
    float e();

    void d(float value);
}
