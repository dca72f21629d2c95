// Stand-in for Compose's ComposableLambdaImpl under the tool-invented name
// lambdas.ComposableLambdaInstance; an o1.i_2.
package lambdas;

public final class ComposableLambdaInstance extends o1.i_2 {
    public ComposableLambdaInstance(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
