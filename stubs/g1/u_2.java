// Stand-in for Compose's ComposerImpl (minified g1.u_2). A plain composer: it runs the composable
// bodies it is given and keeps, per group (matched by key in call order under its parent), the
// remembered slots, the restart scope and the emitted layout node. Nothing is skipped: every run
// executes all bodies again, and groups not reached in a run are dropped with their slots.
package g1;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class u_2 extends q_2 {
    /** The compositions alive, told when a snapshot state is written. */
    private static final Set<u_2> LIVE = Collections.newSetFromMap(new WeakHashMap<>());

    /** inserting: the current group was created in this run. */
    public boolean S;
    /** compoundKeyHash of the current group. */
    public long T;

    static final class Group {
        final int key;
        final boolean isNode;
        Group parent;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        Object node;
        f3_2 scope;
        x2_2 locals;
        long hash;

        Group(int key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    private static final class Frame {
        final Group group;
        int child;
        int slot;
        final boolean inserting;
        final boolean partial;

        Frame(Group group, boolean inserting, boolean partial) {
            this.group = group;
            this.inserting = inserting;
            this.partial = partial;
        }
    }

    private final Group root = new Group(0, false);
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private Frame cur;
    private x2_2 locals;
    private final Object rootNode;
    private final kotlin.coroutines.CoroutineContext coroutineContext;
    private ww.p_2 content;
    private boolean invalid;
    private boolean composing;
    /** Told of a state written outside a run (the host then runs the composition again, as the Recomposer does). */
    public Runnable onInvalid;

    /**
     * rootNode receives the top-level layout nodes; locals are the values the host provides;
     * coroutineContext is the context effects run in (null: the main looper).
     */
    public u_2(Object rootNode, x2_2 locals, kotlin.coroutines.CoroutineContext coroutineContext) {
        this.rootNode = rootNode;
        this.locals = locals != null ? locals : x2_2.EMPTY;
        this.coroutineContext = coroutineContext != null ? coroutineContext
                : kotlinx.coroutines.ExecutorsKt.from(new android.os.Handler(android.os.Looper.getMainLooper())::post);
        root.locals = this.locals;
        root.node = rootNode;
        synchronized (LIVE) {
            LIVE.add(this);
        }
    }

    /** Empty root locals, to which the host adds its values with x2_2.plus. */
    public static x2_2 emptyLocals() {
        return x2_2.EMPTY;
    }

    /** Composes content (a composable Function2 of composer and $changed) as the root. */
    public void setContent(ww.p_2 content) {
        this.content = content;
        recompose();
    }

    /** Runs the root content again; remembered values and states are kept. */
    public void recompose() {
        if (content == null || composing) {
            return;
        }
        invalid = false;
        composing = true;
        try {
            cur = new Frame(root, false, false);
            T = compoundKeyHash = 0;
            S = inserting = false;
            locals = root.locals;
            content.m(this, 1);
            endFrame();
        } finally {
            frames.clear();
            cur = null;
            composing = false;
        }
    }

    /** True after a state written since the last run. */
    public boolean isInvalid() {
        return invalid;
    }

    public void recomposeIfInvalid() {
        if (invalid) {
            recompose();
        }
    }

    /** Drops the whole composition: effects are cancelled and remembered observers forgotten. */
    public void dispose() {
        forget(root);
        root.children.clear();
        root.slots.clear();
        content = null;
        synchronized (LIVE) {
            LIVE.remove(this);
        }
    }

    static void stateChanged() {
        ArrayList<u_2> live;
        synchronized (LIVE) {
            live = new ArrayList<>(LIVE);
        }
        for (u_2 c : live) {
            c.invalid = true;
            if (c.onInvalid != null && !c.composing) {
                c.onInvalid.run();
            }
        }
    }

    /** Runs a restart scope's block in the place of its group. */
    void recomposeScope(f3_2 scope) {
        ww.p_2 block = scope.block();
        Group g = (Group) scope.group;
        Group p = g.parent;
        if (block == null || p == null || composing) {
            return;
        }
        int index = p.children.indexOf(g);
        if (index < 0) {
            return;
        }
        composing = true;
        try {
            cur = new Frame(p, false, true);
            cur.child = index;
            cur.slot = p.slots.size();
            T = compoundKeyHash = p.hash;
            S = inserting = false;
            locals = g.locals;
            block.m(this, 1);
            Group n = p;
            while (n.node == null) {
                n = n.parent;
            }
            rebuildChildren(n);
        } finally {
            frames.clear();
            cur = null;
            composing = false;
        }
    }

    // ---- groups ----

    private Group start(int key, boolean isNode) {
        Group parent = cur.group;
        ArrayList<Group> children = parent.children;
        Group g = null;
        for (int i = cur.child; i < children.size(); i++) {
            Group c = children.get(i);
            if (c.key == key && c.isNode == isNode) {
                g = c;
                if (i != cur.child) {
                    children.remove(i);
                    children.add(cur.child, g);
                }
                break;
            }
        }
        boolean inserting = cur.inserting || g == null;
        if (g == null) {
            g = new Group(key, isNode);
            g.parent = parent;
            children.add(cur.child, g);
        }
        cur.child++;
        frames.push(cur);
        cur = new Frame(g, inserting, false);
        S = this.inserting = inserting;
        T = compoundKeyHash = Long.rotateLeft(T, 3) ^ key;
        g.hash = T;
        g.locals = locals;
        return g;
    }

    private void endFrame() {
        Group g = cur.group;
        if (!cur.partial) {
            while (g.children.size() > cur.child) {
                forget(g.children.remove(g.children.size() - 1));
            }
            while (g.slots.size() > cur.slot) {
                forgetSlot(g.slots.remove(g.slots.size() - 1));
            }
        }
        if (g.node != null) {
            rebuildChildren(g);
        }
    }

    private Group end() {
        Group g = cur.group;
        endFrame();
        cur = frames.pop();
        Group p = cur.group;
        S = inserting = cur.inserting;
        T = compoundKeyHash = p.hash;
        locals = g.locals;
        return g;
    }

    private void forget(Group g) {
        for (Group c : g.children) {
            forget(c);
        }
        for (Object slot : g.slots) {
            forgetSlot(slot);
        }
    }

    private static void forgetSlot(Object slot) {
        if (slot instanceof RememberObserver) {
            ((RememberObserver) slot).onForgotten();
        }
    }

    /** A node's children are the top-most nodes of its group's subtree, in order. */
    private void rebuildChildren(Group g) {
        ArrayList<Object> nodes = new ArrayList<>();
        for (Group c : g.children) {
            collectNodes(c, nodes);
        }
        if (g.node instanceof NodeParent) {
            ((NodeParent) g.node).setChildren(nodes);
        }
    }

    private static void collectNodes(Group g, ArrayList<Object> out) {
        if (g.node != null) {
            out.add(g.node);
            return;
        }
        for (Group c : g.children) {
            collectNodes(c, out);
        }
    }

    /** A layout node that receives the nodes emitted inside it. */
    public interface NodeParent {
        void setChildren(java.util.List<Object> children);
    }

    /** A remembered value told when it enters and leaves the composition. */
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    // ---- slots ----

    private Object nextSlot() {
        Group g = cur.group;
        if (cur.slot < g.slots.size()) {
            return g.slots.get(cur.slot++);
        }
        g.slots.add(q_2$a_2$a.INSTANCE);
        cur.slot++;
        return q_2$a_2$a.INSTANCE;
    }

    private void setSlot(Object value) {
        Group g = cur.group;
        if (cur.slot == 0) {
            g.slots.add(0, value);
            cur.slot = 1;
        } else {
            Object old = g.slots.set(cur.slot - 1, value);
            if (old != value) {
                forgetSlot(old);
            }
        }
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onRemembered();
        }
    }

    @Override
    public Object h() {
        return nextSlot();
    }

    @Override
    public void E(Object value) {
        setSlot(value);
    }

    @Override
    public boolean K(Object value) {
        if (!Objects.equals(nextSlot(), value)) {
            setSlot(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean m(Object value) {
        if (nextSlot() != value) {
            setSlot(value);
            return true;
        }
        return false;
    }

    @Override
    public boolean j(int value) {
        return K(value);
    }

    @Override
    public boolean d(boolean value) {
        return K(value);
    }

    @Override
    public boolean k(long value) {
        return K(value);
    }

    @Override
    public boolean i(float value) {
        return K(value);
    }

    // ---- restart, replace and defaults groups ----

    @Override
    public u_2 q(int key) {
        Group g = start(key, false);
        if (g.scope == null) {
            g.scope = new RecomposeScopeImpl(this, g);
        }
        return this;
    }

    /** endRestartGroup */
    public f3_2 V() {
        return end().scope;
    }

    /** Nothing is skipped: the body always runs (see the class comment). */
    @Override
    public boolean C(int force, boolean changed) {
        return true;
    }

    @Override
    public void v() {
        cur.child = cur.group.children.size();
        cur.slot = cur.group.slots.size();
    }

    @Override
    public void L(int key) {
        start(key, false);
    }

    @Override
    public void D() {
        end();
    }

    /** end(isNode): closes the node group or the replace group opened last. */
    public void T(boolean isNode) {
        end();
    }

    @Override
    public void endGroup(boolean isNode) {
        end();
    }

    /** startDefaults */
    public void v0() {
        start(-127, false);
    }

    /** endDefaults */
    public void U() {
        end();
    }

    /** defaultsInvalid: the defaults are worked out again on every run, as on the first one. */
    public boolean b0() {
        return true;
    }

    // ---- nodes ----

    @Override
    public void s() {
        start(125, true);
    }

    @Override
    public boolean n() {
        return S;
    }

    @Override
    public void u(ww.a_2 factory) {
        cur.group.node = factory.a();
    }

    @Override
    public void B() {
        if (cur.group.node == null) {
            throw new IllegalStateException("useNode() called on a group without a node");
        }
    }

    @Override
    public void J() {
        end();
    }

    /** Applies a node update (value, block(node, value)) to the node being emitted. */
    public void apply(Object value, ww.p_2 block) {
        block.m(cur.group.node, value);
    }

    @Override
    public Object t() {
        return rootNode;
    }

    // ---- composition locals and hash ----

    @Override
    public Object g(x4_2 local) {
        return locals.get(local);
    }

    @Override
    public long w() {
        return T;
    }

    @Override
    public x2_2 A() {
        return locals;
    }

    /** currentCompositionLocalScope */
    public x2_2 O() {
        return locals;
    }

    /** The same as O(), for the lambda that reads it later. */
    public x2_2 Q() {
        return locals;
    }

    /** Provides local values to the content run between this and endProviders(). */
    public void startProviders(Map<x4_2<?>, Object> values) {
        x2_2 map = locals;
        for (Map.Entry<x4_2<?>, Object> e : values.entrySet()) {
            map = map.plus(e.getKey(), e.getValue());
        }
        start(201, false);
        locals = map;
    }

    public void endProviders() {
        end();
    }

    /** applyCoroutineContext: the context effects of this composition run in. */
    public mw.g_2 z() {
        return mw.g_2.a_2.of(coroutineContext);
    }

    // ---- tool-renamed aliases ----

    @Override
    public boolean changed(Object value) {
        return K(value);
    }

    @Override
    public boolean changed(boolean value) {
        return d(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return m(value);
    }

    @Override
    public boolean shouldExecute(int force, boolean changed) {
        return C(force, changed);
    }

    @Override
    public void skipToGroupEnd() {
        v();
    }

    @Override
    public RecomposeScopeImpl endRestartGroup() {
        return (RecomposeScopeImpl) V();
    }

    @Override
    public Object rememberedValue() {
        return h();
    }

    @Override
    public void updateRememberedValue(Object value) {
        E(value);
    }
}
