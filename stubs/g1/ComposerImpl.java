// Stand-in for Compose's ComposerImpl under its tool-renamed name g1.ComposerImpl; g1.q_2 extends it
// and g1.u_2 is the one implementation. inserting and compoundKeyHash are kept by u_2 as it moves
// between groups; the upstream member names hand on to q_2's and u_2's minified ones.
package g1;

public abstract class ComposerImpl implements Composer {
    public boolean inserting;
    public long compoundKeyHash;

    public abstract boolean changed(boolean value);

    public abstract RecomposeScopeImpl endRestartGroup();

    public abstract boolean changedFloat(float value);

    public abstract void startReplaceGroup(int key);

    /** end(isNode): closes the node or replace group opened last. */
    public abstract void endGroup(boolean isNode);

    public abstract runtime.LocalMap currentLocals();

    public abstract void startNode();

    public abstract void createNode(ww.a_2 factory);

    public abstract void useNode();
}
