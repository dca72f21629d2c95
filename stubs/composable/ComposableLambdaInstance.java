// Stand-in for Compose's ComposableLambdaImpl under the tool-invented name
// composable.ComposableLambdaInstance; an o1.i_2 (invoke with 2/3/4/6 arguments).
package composable;

public final class ComposableLambdaInstance extends o1.i_2 {
    public ComposableLambdaInstance(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
