// Stand-in for Compose's Composer interface (minified g1.q_2); the one implementation is g1.u_2.
package g1;

/**
 * Unlike Compose's Composer interface, this is an abstract class; its upstream-named methods
 * forward to the minified abstract ones.
 */
public abstract class q_2 extends ComposerImpl implements runtime.Composer {
    /** Composer.Companion; a = Composer.Empty, the value of a slot that holds nothing yet. */
    public static final class a_2 extends Composer.Companion {
        public static final q_2$a_2$a a = q_2$a_2$a.INSTANCE;
    }

    /** startRestartGroup */
    public abstract u_2 q(int key);

    /** shouldExecute(force bit, parameters changed) */
    public abstract boolean C(int force, boolean changed);

    /** skipToGroupEnd */
    public abstract void v();

    /** rememberedValue */
    public abstract Object h();

    /** updateRememberedValue */
    public abstract void E(Object value);

    /** changed(Object) */
    public abstract boolean K(Object value);

    /** changedInstance */
    public abstract boolean m(Object value);

    public abstract boolean j(int value);

    public abstract boolean d(boolean value);

    public abstract boolean k(long value);

    public abstract boolean i(float value);

    /** startReplaceGroup */
    public abstract void L(int key);

    /** endReplaceGroup */
    public abstract void D();

    /** consume(CompositionLocal) */
    public abstract Object g(x4_2 local);

    /** startReusableNode */
    public abstract void s();

    /** inserting */
    public abstract boolean n();

    /** createNode */
    public abstract void u(ww.a_2 factory);

    /** useNode */
    public abstract void B();

    /** endNode */
    public abstract void J();

    /** applier */
    public abstract Object t();

    /** compoundKeyHash */
    public abstract long w();

    /** currentCompositionLocalMap */
    public abstract x2_2 A();

    @Override
    public final ComposerImpl startRestartGroup(int key) {
        return q(key);
    }

    public boolean shouldExecute(int force, boolean changed) {
        return C(force, changed);
    }

    public void skipToGroupEnd() {
        v();
    }

    public Object rememberedValue() {
        return h();
    }

    public void updateRememberedValue(Object value) {
        E(value);
    }

    public boolean changed(Object value) {
        return K(value);
    }

    public boolean changed(int value) {
        return j(value);
    }

    public boolean changedInstance(Object value) {
        return m(value);
    }

    public void startReplaceableGroup(int key) {
        L(key);
    }

    public void endReplaceableGroup() {
        D();
    }

    public Object consume(x4_2 local) {
        return g(local);
    }

    @Override
    public void startReplaceGroup(int key) {
        L(key);
    }

    @Override
    public void endReplaceGroup() {
        D();
    }

    @Override
    public long getCompositeKeyHash() {
        return w();
    }

    @Override
    public runtime.LocalMap getCurrentLocalMap() {
        return A();
    }

    @Override
    public runtime.LocalMap currentLocals() {
        return A();
    }

    /**
     * startNode and startReusableNode both call s() here, so a node is never marked reusable,
     * unlike Compose, which keeps the two apart.
     */
    @Override
    public void startNode() {
        s();
    }

    /**
     * u_2 answers t() with its root layout node, not with an Applier as Compose's getApplier does.
     */
    @Override
    public Object getApplier() {
        return t();
    }

    @Override
    public void startReusableNode() {
        s();
    }

    @Override
    public boolean getInserting() {
        return n();
    }

    @Override
    public void createNode(ww.a_2 factory) {
        u(factory);
    }

    @Override
    public void useNode() {
        B();
    }

    @Override
    public void endNode() {
        J();
    }

    @Override
    public boolean changedFloat(float value) {
        return i(value);
    }
}
