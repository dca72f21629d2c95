/*
 * Sets the held boolean state to false each time it is invoked and returns iw.z_2.a.
 */
package app.dots;

import g1.b2_2;

public final class SetFalseAction implements ww.a_2 {

    public final b2_2 state;

    public SetFalseAction(b2_2 state) {
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.FALSE);
        return iw.z_2.a;
    }
}
