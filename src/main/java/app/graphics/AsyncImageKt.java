/*
 * Emits one layout node that draws a painter. The caller's modifier is chained with an optional
 * content-description semantics node, clipped and painted, and then attached to a node whose
 * measure policy sizes it from the constraints. Each parameter has a two-bit slot in flags. The
 * slot is taken from changedFlags when the caller already filled it; otherwise the composer
 * compares the argument with its stored value, and a defaulted parameter gets both bits. When no
 * argument changed, the body is skipped. The restart scope then receives an ImageRestarter holding
 * the current arguments and both flag words.
 */
package app.graphics;

import androidx.compose.ui.node.d_2$a;

import clipping.Clips;
import decoration.PainterModifiers;
import functions.DrawFunction;
import layout.MeasurePolicy;
import layout.Scaling;
import node.UiNode;
import paint.Updater;
import painting.Painter;
import g1.Composer;
import g1.ComposerImpl;
import runtime.LocalMap;
import runtime.RestartScope;
import semantics.SemanticsModifiers;
import ui.Alignment;
import ui.Brush;
import ui.ModifierResolver;

public final class AsyncImageKt {
    // changedFlags carries known parameter changes, defaultFlags marks parameters left at their defaults
    public static final void AsyncImage(final Painter painter, final String str, final Brush brush, Alignment alignment, Scaling scaling, float alpha, Composer composer, final int changedFlags, final int defaultFlags) {
        ComposerImpl impl = composer.startRestartGroup(1142754848);
        int flags;
        // The painter slot is mask 6: 4 means changed and 2 means unchanged. Bit 8 makes the
        // comparison use changedInstance instead of changed. If the caller already set the slot,
        // its bits are kept as given.
        if ((changedFlags & 6) == 0) {
            flags = (((changedFlags & 8) == 0 ? impl.changed(painter) : impl.changedInstance(painter)) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // The remaining slots follow the same scheme, each three bits higher: str uses 16/32,
        // brush 128/256, alignment 1024/2048, scaling 8192/16384, alpha 65536/131072, and the last
        // slot 524288/1048576.
        if ((changedFlags & 0x30) == 0) {
            flags |= impl.changed(str) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= impl.changed(brush) ? 256 : 128;
        }
        int alignmentDefault = defaultFlags & 8;
        Alignment currentAlignment;
        // A defaulted parameter sets both bits of its slot (3072 = 1024 | 2048), so it counts as
        // unchanged for skipping. Its default value is substituted only inside the executed body.
        if (alignmentDefault != 0) {
            flags |= 3072;
            currentAlignment = alignment;
        } else if ((changedFlags & 3072) == 0) {
            currentAlignment = alignment;
            flags |= impl.changed(alignment) ? 2048 : 1024;
        } else {
            currentAlignment = alignment;
        }
        int scalingDefault = defaultFlags & 16;
        Scaling currentScaling;
        if (scalingDefault != 0) {
            flags |= 24576;
            currentScaling = scaling;
        } else if ((changedFlags & 24576) == 0) {
            currentScaling = scaling;
            flags |= impl.changed(scaling) ? 16384 : 8192;
        } else {
            currentScaling = scaling;
        }
        int alphaDefault = defaultFlags & 32;
        if (alphaDefault != 0) {
            flags |= 196608;
        } else if ((changedFlags & 196608) == 0) {
            flags |= impl.changedFloat(alpha) ? 131072 : 65536;
        }
        if ((defaultFlags & 64) != 0) {
            flags |= 1572864;
        } else if ((changedFlags & 1572864) == 0) {
            flags |= impl.changed(null) ? 1048576 : 524288;
        }
        // 599186 is the sum of every slot's lower bit (2+16+128+1024+8192+65536+524288), and the
        // mask 599187 also takes bit 0. The second argument is false only when bit 0 is clear and
        // every lower bit is set, meaning all arguments are unchanged or defaulted. For example, a
        // changed str leaves bit 32 without 16, so the body runs.
        if (impl.shouldExecute(flags & 1, (599187 & flags) != 599186)) {
            // Defaults replace the raw arguments only when the body runs. On a skip, the passed
            // values flow to the restarter unchanged.
            if (alignmentDefault != 0) {
                currentAlignment = Alignment.Defaults.DEFAULT;
            }
            if (scalingDefault != 0) {
                currentScaling = Scaling.Defaults.DEFAULT;
            }
            if (alphaDefault != 0) {
                alpha = 1.0f;
            }
            Brush semanticsBrush = Brush.Defaults.EMPTY;
            Composer.Defaults.Empty empty = Composer.Defaults.EMPTY;
            if (str != null) {
                // The present and absent cases open groups with different keys, which keeps the
                // remembered description of the str branch apart from the empty branch.
                impl.startReplaceGroup(1899222916);
                // (flags & 112) == 32 holds only when the str slot reports changed (32 set, 16 and
                // 64 clear). In that case, or when nothing is remembered yet, a new
                // DescriptionSemantics is built and stored for later compositions to reuse.
                boolean strChanged = (flags & 112) == 32;
                Object remembered = impl.rememberedValue();
                if (strChanged || remembered == empty) {
                    remembered = new DescriptionSemantics(0, str);
                    impl.updateRememberedValue(remembered);
                }
                semanticsBrush = SemanticsModifiers.semantics(semanticsBrush, (DrawFunction) remembered);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1899381698);
                impl.endGroup(false);
            }
            // Chain order is the caller's brush, then semantics, then the clip, and then painting
            // the painter with alignment, scaling and alpha.
            Brush paintedBrush = PainterModifiers.paint(Clips.clip(brush.then(semanticsBrush)), painter, currentAlignment, currentScaling, alpha, null, 2);
            // The shared ImageMeasurePolicy instance is stored on first composition and read back
            // afterwards.
            Object policy = impl.rememberedValue();
            if (policy == empty) {
                policy = ImageMeasurePolicy.instance;
                impl.updateRememberedValue(policy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policy;
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            Brush resolvedBrush = ModifierResolver.resolve(impl, paintedBrush);
            LocalMap locals = impl.currentLocals();
            UiNode.Companion.getClass();
            d_2$a constructor = UiNode.Keys.CONSTRUCTOR;
            impl.startNode();
            // While inserting, a node is created from the constructor key; otherwise the existing
            // node at this position is reused. Either way, the Updater calls below apply the
            // policy, locals, modifier and hash to it.
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updater.set(impl, measurePolicy, UiNode.Keys.SET_MEASURE_POLICY);
            Updater.set(impl, locals, UiNode.Keys.SET_LOCALS);
            Updater.init(impl, UiNode.Keys.INIT);
            Updater.set(impl, resolvedBrush, UiNode.Keys.SET_MODIFIER);
            Updater.setInt(impl, hashCode, UiNode.Keys.SET_HASH);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restarter is stored. The restarter captures
        // the possibly substituted alignment, scaling and alpha together with the original flag
        // words.
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ImageRestarter(painter, str, brush, currentAlignment, currentScaling, alpha, changedFlags, defaultFlags);
        }
    }
}
