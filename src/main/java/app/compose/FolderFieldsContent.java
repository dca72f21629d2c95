/*
 * Forwards a six-argument t_2 call to TextFieldComposable.TextField, first filling the flag slots
 * the caller left unset, then calling either TextField or composer.v() as composer.C decides.
 */
package app.compose;

import g1.q_2;

import i0.d1_2;

import iw.z_2;

import ww.a_2;
import ww.t_2;

public final class FolderFieldsContent implements t_2 {
    @Override
    public final Object l(Object subtitleArg, Object hintArg, Object contentArg, Object stateArg, Object composerArg, Object changedArg) {
        String subtitle = (String) subtitleArg;
        String hint = (String) hintArg;
        a_2 contentInformation = (a_2) contentArg;
        d1_2 state = (d1_2) stateArg;
        q_2 composer = (q_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Each input owns a slot (masks 6, 48, 384, 3072); an empty slot gets the higher bit when
        // the composer check is true and the lower bit otherwise.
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
        if (composer.C(changed & 1, (changed & 9363) != 9362)) {
            // A null subtitle becomes "", and mask 8176 keeps bits 4 to 12 while clearing bits 1
            // to 3, the slot filled from subtitle itself.
            TextFieldComposable.TextField(subtitle == null ? "" : subtitle, hint, contentInformation, state, null, composer, changed & 8176);
        } else {
            composer.v();
        }
        return z_2.a;
    }
}
