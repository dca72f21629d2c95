/*
 * Uses the same flag-slot filling as FolderFieldsContent, but passes subtitle unchanged, null
 * included, to TextFieldComposable.TextField with mask 8190, which keeps bits 1 to 12 so the
 * subtitle slot is forwarded too.
 */
package app.compose;

import g1.q_2;

import i0.d1_2;

import iw.z_2;

import ww.a_2;
import ww.t_2;

public final class TextFieldContent implements t_2 {
    @Override
    public final Object l(Object subtitleArg, Object hintArg, Object contentArg, Object stateArg, Object composerArg, Object changedArg) {
        String subtitle = (String) subtitleArg;
        String hint = (String) hintArg;
        a_2 contentInformation = (a_2) contentArg;
        d1_2 state = (d1_2) stateArg;
        q_2 composer = (q_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.K(subtitle) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.K(hint) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed |= composer.m(contentInformation) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed |= composer.K(state) ? 2048 : 1024;
        }
        // Worked example: if all four slots take the lower values, changed = 2 + 16 + 128 + 1024 =
        // 1170, and 1170 & 9363 = 1170, not 9362, so the second argument to C is true.
        if (composer.C(changed & 1, (changed & 9363) != 9362)) {
            TextFieldComposable.TextField(subtitle, hint, contentInformation, state, null, composer, changed & 8190);
        } else {
            composer.v();
        }
        return z_2.a;
    }
}
