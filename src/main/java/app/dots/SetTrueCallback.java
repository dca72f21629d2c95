/*
 * Stores Boolean.TRUE into the held state each time it is invoked and returns iw.z_2.a.
 */
package app.dots;

import g1.b2_2;

public final class SetTrueCallback implements ww.a_2 {

    public final b2_2 state;

    public SetTrueCallback(b2_2 state) {
        this.state = state;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.TRUE);
        return iw.z_2.a;
    }
}
