// Stand-in for Compose's ComposableLambdaImpl under its tool-renamed name; an o1.i_2.
package o1;

public final class ComposableLambdaImpl extends i_2 {
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
