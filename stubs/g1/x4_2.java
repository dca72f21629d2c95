// Stand-in for Compose's ProvidableCompositionLocal (minified g1.x4_2): a key whose value comes from
// the nearest provider above, else from its default factory.
package g1;

public class x4_2<T> {
    private final ww.a_2<T> defaultFactory;
    private T defaultValue;
    private boolean defaultMade;

    public x4_2(ww.a_2<T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    synchronized T defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory.a();
            defaultMade = true;
        }
        return defaultValue;
    }
}
