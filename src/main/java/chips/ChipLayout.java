package chips;

import app.graphics.AsyncImageKt;

import g1.f3_2;
import g1.g3_2;

import iw.z_2;

import model.ChipItem;

/** The chip composable: an item's cover image, drawn through the kit's image composable. */
public final class ChipLayout {
    private ChipLayout() {
    }

    /**
     * Shows item's image in the bounds of modifier; description, when non-null, is the image's
     * content description.
     */
    public static final void chip(ChipItem item, u1.j modifier, String description, g1.q_2 composer, int changed) {
        g1.u_2 composer2 = composer.q(-1473526209);
        // item takes 4 or 2, modifier 32 or 16, description 256 or 128.
        int dirty = changed | (composer2.K(item) ? 4 : 2) | (composer2.K(modifier) ? 32 : 16) | (composer2.K(description) ? 256 : 128);
        // 146 is 2+16+128, the lower bit of every slot.
        if (composer2.C(dirty & 1, (dirty & 147) != 146)) {
            // description moves to the image's second slot, modifier to its third. Alignment,
            // scaling, alpha and colour filter (mask 8|16|32|64) keep their defaults.
            AsyncImageKt.AsyncImage(item.image, description, modifier, null, null, 0.0f, composer2, (dirty >> 3 & 112) | (dirty << 3 & 896), 120);
        } else {
            composer2.v();
        }
        f3_2 scope = composer2.V();
        if (scope != null) {
            scope.d = (ww.p_2) (c, ch) -> {
                chip(item, modifier, description, (g1.q_2) c, g3_2.b(changed | 1));
                return z_2.a;
            };
        }
    }
}
