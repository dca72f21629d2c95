// Stand-in for Compose's Composer under the tool-invented name runtime.Composer (upstream member
// names of the node-emitting calls); g1.q_2 implements it by handing on to its minified members.
package runtime;

public interface Composer extends g1.Composer {
    void startReplaceGroup(int key);

    void endReplaceGroup();

    long getCompositeKeyHash();

    LocalMap getCurrentLocalMap();

    Object getApplier();

    void startReusableNode();

    boolean getInserting();

    void createNode(ww.a_2 factory);

    void useNode();

    void endNode();

    boolean changedFloat(float value);
}
