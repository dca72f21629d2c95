// Stand-in for the Saver that Compose's Saver(save, restore) makes (tool-renamed saver.FunctionSaver):
// save(scope, value) and restore(saved) hand on to the two functions.
package saver;

public final class FunctionSaver implements Saver<Object, Object> {
    public final ww.p_2<Object, Object, Object> save;
    public final ww.l_2<Object, Object> restore;

    @SuppressWarnings("unchecked")
    public FunctionSaver(ww.p_2<?, ?, ?> save, ww.l_2<?, ?> restore) {
        this.save = (ww.p_2<Object, Object, Object>) save;
        this.restore = (ww.l_2<Object, Object>) restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return save.m(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return restore.b(value);
    }
}
