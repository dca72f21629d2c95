package app.dots;

import androidx.compose.ui.node.d_2$a;

import b2.p0_2;

import c0.h0_2;

import g1.f3_2;
import g1.q_2;
import g1.u_2;
import g1.x2_2;

import i0.n_2;
import i0.p_2;

import iw.z_2;

import model.ChipItem;

import u1.i_2;
import u1.j;

import u2.g_2;

/** A column of chips that reports the one tapped, and a button that runs an action. */
public final class ListLayouts {
    private ListLayouts() {
    }

    /** One row: item's chip (its placeholder when it has no image); a tap calls onSelect(item). */
    public static final void listItem(ChipItem item, hx.b_2 items, ww.l_2 onSelect, j modifier, q_2 composer, int changed) {
        u_2 composer2 = composer.q(-1843295361);
        // item gives 4 or 2, items 32 or 16, onSelect 256 or 128, modifier 2048 or 1024.
        int dirty = changed | (composer2.K(item) ? 4 : 2) | (composer2.K(items) ? 32 : 16) | (composer2.m(onSelect) ? 256 : 128)
                | (composer2.K(modifier) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, the lower bit of every slot.
        if (composer2.C(dirty & 1, (dirty & 1171) != 1170)) {
            // The tap action is remembered and rebuilt only when item or onSelect changes.
            boolean actionChanged = (dirty & 14) == 4 || (dirty & 896) == 256;
            Object onClick = composer2.h();
            if (actionChanged || onClick == q_2.a_2.a) {
                onClick = (ww.a_2) () -> {
                    onSelect.b(item);
                    return z_2.a;
                };
                composer2.E(onClick);
            }
            j clickable = h0_2.b(15, null, modifier, (ww.a_2) onClick, false);
            // Only the item slot (& 14) is forwarded; the shape comes from the theme.
            ChipRowLayout.ChipRowContent(item, item.image != null, clickable, null, composer2, dirty & 14);
        } else {
            composer2.v();
        }
        f3_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new ListItemAdapter(item, items, onSelect, modifier, changed);
        }
    }

    /** A column holding a listItem for each of items, in order. */
    public static final void listContent(hx.b_2 items, ww.l_2 onSelect, j modifier, q_2 composer, int changed) {
        u_2 composer2 = composer.q(1520648870);
        // items gives 4 or 2, onSelect 32 or 16, modifier 256 or 128.
        int dirty = changed | (composer2.K(items) ? 4 : 2) | (composer2.m(onSelect) ? 32 : 16) | (composer2.K(modifier) ? 256 : 128);
        if (composer2.C(dirty & 1, (dirty & 147) != 146)) {
            p_2 columnMeasurePolicy = n_2.a(i0.d_2.b, u1.d_2.a_2.m, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.T);
            x2_2 localMap = composer2.O();
            j materialized = i_2.c(composer2, modifier);
            g_2.k.getClass();
            d_2$a factory = g_2.a_2.b_5;

            composer2.s();
            if (composer2.S) {
                composer2.u(factory);
            } else {
                composer2.B();
            }

            p0_2.c(composer2, columnMeasurePolicy, g_2.a_2.e_4);
            p0_2.c(composer2, localMap, g_2.a_2.d_4);
            p0_2.a(composer2, Integer.valueOf(compositeKeyHash), g_2.a_2.f);
            p0_2.b(composer2, g_2.a_2.g);
            p0_2.c(composer2, materialized, g_2.a_2.c_4);
            // items keeps its slot (& 14) shifted to the second one, onSelect (& 112) to the third.
            for (Object item : items) {
                listItem((ChipItem) item, items, onSelect, j.a_2.l, composer2, dirty << 3 & 1008);
            }
            composer2.T(true);
        } else {
            composer2.v();
        }
        f3_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new ListContentAdapter(items, onSelect, modifier, changed);
        }
    }

    /**
     * An icon button that runs action when tapped. Nothing tells which icon it shows, so it holds
     * none.
     */
    public static final void actionButton(ww.a_2 action, q_2 composer, int changed) {
        u_2 composer2 = composer.q(-379413572);
        int dirty = changed | (composer2.m(action) ? 4 : 2);
        if (composer2.C(dirty & 1, (dirty & 3) != 2)) {
            // Mask 62 leaves modifier, enabled, colors and interaction source at their defaults.
            d1.w0_2.a(action, null, false, null, null, (ww.p_2) (c, ch) -> z_2.a, composer2, dirty & 14, 62);
        } else {
            composer2.v();
        }
        f3_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new ActionWrapper(changed, action);
        }
    }
}
