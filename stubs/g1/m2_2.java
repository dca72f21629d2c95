// Stand-in for Compose's ParcelableSnapshotMutableFloatState (minified g1.m2_2).
package g1;

/**
 * Not Parcelable, unlike Compose's class.
 */
public final class m2_2 extends SnapshotState<Float> implements h4_2 {
    public m2_2(float value) {
        super(value);
    }

    @Override
    public float e() {
        return getValue();
    }

    @Override
    public void d(float value) {
        setValue(value);
    }
}
