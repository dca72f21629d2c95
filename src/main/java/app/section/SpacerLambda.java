/*
 * Holds no state; m casts the composer and calls Spacer again with the flags g3_2.b(1), returning
 * z_2.a.
 */
package app.section;

import g1.g3_2;
import g1.q_2;

import iw.z_2;

import ww.p_2;

public final class SpacerLambda implements p_2 {
    public SpacerLambda() {
    }

    @Override
    public final Object m(Object composer, Object changed) {
        q_2 composer2 = (q_2) composer;
        ((Integer) changed).intValue();
        SectionComponentsKt.Spacer(g3_2.b(1), composer2);
        return z_2.a;
    }
}
