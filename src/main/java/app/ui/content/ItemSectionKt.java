/*
 * Resolves the parameters of an item section and hands them to v3.h_2.a, which composes an
 * ItemSectionContent under icon. First it builds a dirty mask from $changed, $changed1 and the
 * default bits in $default. Next it fills in the defaulted values and passes them, with content,
 * to that ItemSectionContent. Last it stores an ItemSectionRestart in the restart scope, holding
 * the resolved values and the original masks, so the same call can be repeated later.
 */
package app.ui.content;

import g1.f3_2;
import g1.q_2;
import g1.u_2;

import i0.b1_2;
import i0.d1_2;

import ui.theme.DimensionSet;
import ui.theme.DimensionsDefaults;

import v3.g0_2;

public final class ItemSectionKt {
    public static final void render(ww.a_2 icon, u1.j modifier, String title, ww.a_2 titleIcon,
                                    boolean enabled, String label,
                                    String caption, ww.a_2 captionIcon, String description,
                                    ww.a_2 descriptionIcon, d1_2 alignment,
                                    o1.i_2 content, q_2 $composer, int $changed, int $changed1,
                                    int $default) {
        // The key -1800270353 starts this call's group. composer.V() at the end closes it and
        // returns the restart scope.
        u_2 composer = $composer.q(-1800270353);
        int dirty;
        // Each parameter owns a three-bit slot in dirty, starting at bit 1: icon uses 2 and 4,
        // modifier uses 16 and 32, title uses 128 and 256, and so on. When the caller's slot is
        // zero, the slot gets its higher bit if the composer comparison returns true and its lower
        // bit otherwise.
        if (($changed & 6) == 0) {
            dirty = (composer.m(icon) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int modifierDefault = $default & 2;
        u1.j modifierValue;
        if (modifierDefault != 0) {
            // A defaulted parameter sets both bits of its slot, here 0x30, and is never compared
            // with the composer.
            dirty |= 0x30;
            modifierValue = modifier;
        } else if (($changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.K(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int titleDefault = $default & 4;
        String titleValue;
        if (titleDefault != 0) {
            dirty |= 0x180;
            titleValue = title;
        } else if (($changed & 0x180) == 0) {
            titleValue = title;
            dirty |= composer.K(title) ? 256 : 128;
        } else {
            titleValue = title;
        }
        int titleIconDefault = $default & 8;
        ww.a_2 titleIconValue;
        if (titleIconDefault != 0) {
            dirty |= 0xc00;
            titleIconValue = titleIcon;
        } else if (($changed & 0xc00) == 0) {
            titleIconValue = titleIcon;
            dirty |= composer.m(titleIcon) ? 2048 : 1024;
        } else {
            titleIconValue = titleIcon;
        }
        int enabledDefault = $default & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.d(enabled) ? 16384 : 8192;
        }
        int labelDefault = $default & 0x20;
        String labelValue;
        if (labelDefault != 0) {
            dirty |= 0x30000;
            labelValue = label;
        } else {
            labelValue = label;
            if (($changed & 0x30000) == 0) {
                dirty |= composer.K(label) ? 131072 : 65536;
            }
        }
        // Bit 0x40 of $default is never read, so caption is compared with the composer whenever
        // its slot in $changed is empty.
        if (($changed & 0x180000) == 0) {
            dirty |= composer.K(caption) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            // When captionIcon is defaulted through bit 0x80, the comparison is skipped and the
            // lower bit 4194304 is set instead. That slot is later cleared again in both
            // resolution paths.
            dirty |= ($default & 0x80) == 0 && composer.m(captionIcon) ? 8388608 : 4194304;
        }
        int descriptionDefault = $default & 0x100;
        if (descriptionDefault != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty |= composer.K(description) ? 67108864 : 33554432;
        }
        int descriptionIconDefault = $default & 0x200;
        if (descriptionIconDefault != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirty |= composer.m(descriptionIcon) ? 536870912 : 268435456;
        }
        // alignment is the only parameter tracked in the second mask. It sits in bits 1 and 2 of
        // $changed1, and its default is bit 0x400.
        int dirty1 = ($changed1 & 6) == 0
                ? $changed1 | (($default & 0x400) == 0 && composer.K(alignment) ? 4 : 2)
                : $changed1;
        boolean enabledValue = true;
        ww.a_2 captionIconValue;
        String descriptionValue;
        d1_2 alignmentValue;
        ww.a_2 descriptionIconValue;
        // The second argument is false only when dirty masked with 0x12492493 equals 306783378 and
        // dirty1 masked with 0x13 equals 18. Even then, composer.C still receives bit 0 of dirty.
        if (composer.C(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.v0();
            // With bit 0 of $changed set and composer.b0() false, the values passed in are kept
            // and no defaults are substituted.
            if (($changed & 1) != 0 && !composer.b0()) {
                composer.v();
                if (($default & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                captionIconValue = captionIcon;
                descriptionIconValue = descriptionIcon;
                alignmentValue = alignment;
                descriptionValue = description;
            } else {
                // A defaulted modifier becomes u1.j.a_2.l. Defaulted title, titleIcon, label,
                // description and descriptionIcon become null, and a defaulted enabled stays true.
                if (modifierDefault != 0) {
                    modifierValue = u1.j.a_2.l;
                }
                descriptionIconValue = null;
                if (titleDefault != 0) {
                    titleValue = null;
                }
                if (titleIconDefault != 0) {
                    titleIconValue = null;
                }
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if (labelDefault != 0) {
                    labelValue = null;
                }
                // The caption action defaults to the main action
                if (($default & 0x80) != 0) {
                    // Mask 0xfe3fffff clears bits 22 to 24, the captionIcon slot set earlier,
                    // before captionIcon is replaced by icon.
                    dirty &= 0xfe3fffff;
                    captionIconValue = icon;
                } else {
                    captionIconValue = captionIcon;
                }
                if (descriptionDefault != 0) {
                    descriptionValue = null;
                } else {
                    descriptionValue = description;
                }
                if (descriptionIconDefault == 0) {
                    descriptionIconValue = descriptionIcon;
                }
                if (($default & 0x400) != 0) {
                    // The default alignment comes from b1_2.a with DimensionSet.maxHeight, read
                    // from DimensionsDefaults.dimensions. The other two arguments are 0.0F and 2.
                    alignmentValue = b1_2.a(((DimensionSet) composer.g(DimensionsDefaults.dimensions)).maxHeight, 0.0F, 2);
                    // enabled is overwritten with the resolved value so that the restart object
                    // captures true when the flag was defaulted.
                    enabled = enabledValue;
                } else {
                    alignmentValue = alignment;
                    enabled = enabledValue;
                }
            }
            composer.U();
            // Only icon's dirty slot (dirty & 0xe), combined with 0x1b0, is passed on as the
            // changed mask for v3.h_2.a.
            v3.h_2.a(icon, new g0_2(3), o1.j.b(1839778182, new ItemSectionContent(modifierValue,
                    labelValue,
                    alignmentValue,
                    content,
                    descriptionValue,
                    descriptionIconValue,
                    caption,
                    captionIconValue,
                    icon,
                    titleValue,
                    titleIconValue,
                    enabled), composer), composer, dirty & 0xe | 0x1b0);
        } else {
            // On this branch the incoming values are copied unchanged into the locals that the
            // restart scope captures.
            composer.v();
            captionIconValue = captionIcon;
            descriptionIconValue = descriptionIcon;
            descriptionValue = description;
            alignmentValue = alignment;
        }
        // When composer.V() returns a scope, its d field receives a restart object that calls
        // render again with the same masks. Defaults are resolved again on that call.
        f3_2 restartScope = composer.V();
        if (restartScope != null) {
            restartScope.d = new ItemSectionRestart(icon, modifierValue, titleValue, titleIconValue, enabled, labelValue,
                    caption, captionIconValue, descriptionValue, descriptionIconValue, alignmentValue, content,
                    $changed, $changed1, $default);
        }
    }
}
