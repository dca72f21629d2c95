// Stand-in for Compose's Saver (minified r1.t_2): save turns a value into something a Bundle can
// hold, restore turns it back.
package r1;

public class t_2 {
    private final ww.l_2 save;
    private final ww.l_2 restore;

    public t_2(ww.l_2 save, ww.l_2 restore) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(Object value) {
        return save.b(value);
    }

    public Object restore(Object saved) {
        return restore.b(saved);
    }
}
