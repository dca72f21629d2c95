/*
 * Draws one chip row: either the item's chip clipped to a theme shape and capped at the theme's
 * maximum width, or, when showImage is false, a filled placeholder box over that same clipped
 * area. ChipRowContent compares its arguments through the composer and skips the work when nothing
 * changed. Afterwards it registers a ChipRowAdapter so the same call can be replayed.
 */
package app.dots;

import b2.f2_2;
import b2.j2_2;

import chips.ChipLayout;

import g1.f3_2;

import i0.r1_2;

import model.ChipItem;

import ui.theme.AppShapes;
import ui.theme.ChipShapeHolder;
import ui.theme.DimensionSet;
import ui.theme.DimensionsDefaults;

public final class ChipRowLayout {

    public static final void ChipRowContent(ChipItem item, boolean showImage, u1.j modifier, j2_2 shape, g1.q_2 composer, int changed) {
        g1.u_2 composerImplQ = composer.q(-1191729463);
        // Each argument owns three bits of the flags, starting at bit 1: 4 or 2 for item, 32 or 16
        // for showImage, 256 or 128 for modifier, and a fixed 0x400 for shape.
        int dirty = (composerImplQ.K(item) ? 4 : 2) | changed;
        int flags = ((changed & 0x30) == 0 ? dirty | (composerImplQ.d(showImage) ? 32 : 16) : dirty) | (composerImplQ.K(modifier) ? 256 : 128) | 0x400;
        // 0x493 keeps the low bit and one bit per slot, and it equals 1170 only when every slot
        // reports its unchanged code (2|16|128|1024).
        if (composerImplQ.C(flags & 1, (flags & 0x493) != 1170)) {
            composerImplQ.v0();
            if ((changed & 1) != 0 && !composerImplQ.b0()) {
                composerImplQ.v();
            } else {
                // Unless bit 1 of changed is set and b0() is false, the shape argument is replaced
                // by the theme's coverShape.
                shape = ((AppShapes) composerImplQ.g(ChipShapeHolder.INSTANCE)).coverShape;
            }
            int contentFlags = flags & ~0x1c00;
            composerImplQ.U();
            u1.j clipped = jb.c_2.c(
                r1_2.g(modifier, ((DimensionSet) composerImplQ.g(DimensionsDefaults.dimensions)).maxWidth),
                shape
            );
            if (showImage) {
                composerImplQ.L(-612452627);
                // contentFlags & 14 forwards only item's slot, bits 1-3, to the chip.
                ChipLayout.chip(item, clipped, null, composerImplQ, contentFlags & 14);
                composerImplQ.T(false);
            } else {
                composerImplQ.L(-612338764);
                u1.j placeholder = c0.n_2.b(
                    clipped,
                    ((d1.q_2) composerImplQ.g(d1.t_2.a)).f,
                    f2_2.a
                );
                i0.i_2.a(placeholder, composerImplQ, 0);
                composerImplQ.T(false);
            }
        } else {
            composerImplQ.v();
        }
        j2_2 resolvedShape = shape;
        f3_2 recomposeScope = composerImplQ.V();
        if (recomposeScope != null) {
            recomposeScope.d = new ChipRowAdapter(item, showImage, modifier, resolvedShape, changed);
        }
    }
}
