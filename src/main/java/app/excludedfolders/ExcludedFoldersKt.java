/*
 * Builds the excluded-folders UI in three layers. excludedFoldersSheet wires a view model and a
 * BottomSheetController into a bottom sheet with an error snackbar and SheetContent.
 * excludedFoldersScreen hands state and a folder callback to ProgressLayout.drawLoadingLayout
 * through FolderListContent. folderRow draws one folder path with an action icon. Each function
 * packs per-argument check results into a dirty bitmask, calls v() instead of drawing when the
 * masked bits equal a fixed value, and finally stores a restart object holding its original
 * arguments in the non-null scope returned by V().
 */
package app.excludedfolders;

import androidx.compose.ui.node.d_2$a;

import b2.p0_2;

import d1.g4_2;
import d1.h4_2;
import d1.j4_2;
import d1.k3_2;
import d1.w0_2;

import g1.f3_2;
import g1.q_2$a_2$a;
import g1.x2_2;
import g1.x4_2;

import i0.b1_2;
import i0.l1_2;
import i0.n1_2;
import i0.o0_2;
import i0.r1_2;

import app.composition.IgnoredFolder;
import app.dots.ProgressBoxKt;
import app.dots.ProgressLayout;

import modifiers.SheetModifiersKt;

import sheet.BottomSheetController;
import sheet.BottomSheetKt;

import snackbar.ErrorSnackbarKt;

import theme.TextStyles;

import ui.theme.DimensionSet;
import ui.theme.DimensionsDefaults;

import u2.g_2$a_2$a;
import u2.g_2$a_2$b;
import u2.g_2$a_2$c;
import u2.g_2$a_2$d;
import u2.g_2$a_2$e;

public final class ExcludedFoldersKt {
    public static final void folderRow(IgnoredFolder folder, ww.a_2 onClick, u1.j modifier, g1.q_2 composer, int changed) {
        g1.u_2 group = composer.q(-557841390);
        // Each argument contributes one of two bits, chosen by the result of its check: folder
        // gives 4 or 2, onClick gives 32 or 16, and modifier gives 256 or 128; changed is ORed in
        // as received.
        int dirty = (group.K(folder) ? 4 : 2) | changed | (group.m(onClick) ? 32 : 16) | (group.K(modifier) ? 256 : 128);
        // 0x93 keeps bits 1, 2, 16 and 128. The masked value equals 146 only when all three checks
        // chose their low bit and bit 1 is clear, for example 2|16|128 with changed 0, which sends
        // control to v() instead of drawing.
        if (group.C(dirty & 1, (dirty & 0x93) != 146)) {
            // Outer column: the folder row followed by a divider
            i0.x_2 fillWidth = r1_2.a;
            u1.j columnModifier = modifier.f(fillWidth);
            i0.p_2 columnPolicy = i0.n_2.a(i0.d_2.b, u1.d_2.a_2.m, group, 0);
            int columnHash = Long.hashCode(group.T);
            x2_2 columnLocals = group.O();
            u1.j columnMaterialized = u1.i_2.c(group, columnModifier);
            u2.g_2.k.getClass();
            d_2$a nodeFactory = u2.g_2.a_2.b_5;
            // s() starts the setup; u(nodeFactory) runs when S is true and B() runs otherwise. The
            // five p0_2 calls then apply policy, locals, hash and modifier in that order, and the
            // row below repeats the same sequence with its own values.
            group.s();
            if (group.S) {
                group.u(nodeFactory);
            } else {
                group.B();
            }
            g_2$a_2$c setMeasurePolicy = u2.g_2.a_2.e_4;
            p0_2.c(group, columnPolicy, setMeasurePolicy);
            g_2$a_2$e setLocals = u2.g_2.a_2.d_4;
            p0_2.c(group, columnLocals, setLocals);
            Integer columnHashKey = columnHash;
            g_2$a_2$b setHash = u2.g_2.a_2.f;
            p0_2.a(group, columnHashKey, setHash);
            g_2$a_2$a applyHash = u2.g_2.a_2.g;
            p0_2.b(group, applyHash);
            g_2$a_2$d setModifier = u2.g_2.a_2.c_4;
            p0_2.c(group, columnMaterialized, setModifier);
            x4_2 localDimensions = DimensionsDefaults.dimensions;
            u1.j rowModifier = b1_2.h(fillWidth, ((DimensionSet) group.g(localDimensions)).paddingStart, ((DimensionSet) group.g(localDimensions)).paddingTop, 0.0F, ((DimensionSet) group.g(localDimensions)).paddingTop, 4);
            u1.f_2.b_2 verticalAlignment = u1.d_2.a_2.k;
            n1_2 rowPolicy = l1_2.a(i0.d_2.a, verticalAlignment, group, 48);
            int rowHash = Long.hashCode(group.T);
            x2_2 rowLocals = group.O();
            u1.j rowMaterialized = u1.i_2.c(group, rowModifier);
            group.s();
            if (group.S) {
                group.u(nodeFactory);
            } else {
                group.B();
            }
            p0_2.c(group, rowPolicy, setMeasurePolicy);
            p0_2.c(group, rowLocals, setLocals);
            p0_2.a(group, rowHash, setHash);
            p0_2.b(group, applyHash);
            p0_2.c(group, rowMaterialized, setModifier);
            String path = folder.path;
            f3.x2_2 textStyle = TextStyles.listItemStyle((h4_2) group.g(j4_2.a), group);
            if (!(1.0F > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero");
            }
            g4_2.b(path, new o0_2(1.0F, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, group, 0, 0, 131068);
            // dirty >> 3 & 0xe moves onClick's 32/16 bits into the 4/2 slots for the first
            // argument (32 >> 3 = 4); 0x180000 is ORed in as fixed flags, and
            // ExcludedFoldersSingletons.actionIcon is the icon.
            w0_2.a(onClick, null, false, null, null, ExcludedFoldersSingletons.actionIcon, group, dirty >> 3 & 0xe | 0x180000, 62);
            group.T(true);
            // ProgressBox sits between the two T(true) calls, after the folder path text and the
            // icon.
            ProgressBoxKt.ProgressBox(null, group, 0, 1);
            group.T(true);
        } else {
            group.v();
        }
        // V() may return null; only a non-null scope receives a FolderRowRestart, and that restart
        // carries the original changed value, not dirty.
        f3_2 scope = group.V();
        if (scope != null) {
            scope.d = new FolderRowRestart(folder, onClick, modifier, changed);
        }
    }

    public static final void excludedFoldersSheet(ExcludedFoldersViewModel viewModel, BottomSheetController controller, g1.q_2 composer, int changed) {
        g1.u_2 group = composer.q(-1538139936);
        // viewModel contributes 4 or 2 and controller contributes 32 or 16 from their checks. 0x13
        // masks bits 1, 2 and 16, so a masked value of 18 means both checks chose their low bit
        // with bit 1 clear, and the body is skipped.
        int dirty = (group.m(viewModel) ? 4 : 2) | changed | (group.K(controller) ? 32 : 16);
        int unchanged = 0;
        if (group.C(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = group.h();
            q_2$a_2$a empty = g1.q_2.a_2.a;
            // When h() yields the marker held in empty, a new k3_2 is created and stored with E();
            // otherwise the stored instance is reused as hostState.
            if (remembered == empty) {
                remembered = new k3_2();
                group.E(remembered);
            }
            k3_2 hostState = (k3_2) remembered;
            qx.c_2 errorEvents = viewModel.errorEvents;
            boolean viewModelChanged = group.m(viewModel);
            Object errorCallback = group.h();
            // The error callback is rebuilt when viewModel's check is true or the slot holds the
            // marker, so a different view model never keeps a callback bound to the old one.
            if (viewModelChanged || errorCallback == empty) {
                errorCallback = new ViewModelActions(0, viewModel);
                group.E(errorCallback);
            }
            // errorSnackbar consumes viewModel.errorEvents and shares hostState, the same object
            // that SheetContent receives below.
            ErrorSnackbarKt.errorSnackbar(errorEvents, hostState, (ww.l_2) errorCallback, null, null, group, 48, 24);
            u1.j sheetModifier = SheetModifiersKt.sheetModifier(group);
            // controllerBits is 32 only when controller's check chose its high bit, and that
            // rebuilds both controller references below; with 16, the stored references are
            // reused.
            int controllerBits = dirty & 0x70;
            int dismissChanged = controllerBits == 32 ? 1 : 0;
            Object dismiss = group.h();
            if (dismissChanged != 0 || dismiss == empty) {
                // Calling a() on this reference calls h(0) on the sheetState of the controller
                // read from the inherited m field.
                final class DismissReference extends xw.k_2 implements ww.a_2 {
                    @Override
                    public final Object a() {
                        ((BottomSheetController) m).sheetState.h(0);
                        return iw.z_2.a;
                    }

                    public DismissReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                DismissReference dismissReference = new DismissReference(0, controller, BottomSheetController.class, "onDismiss", "onDismiss()V", 0);
                group.E(dismissReference);
                dismiss = dismissReference;
            }
            dx.c_2 dismissFunction = (dx.c_2) dismiss;
            int dragChanged = controllerBits == 32 ? 1 : unchanged;
            Object dragProgress = group.h();
            if (dragChanged != 0 || dragProgress == empty) {
                // Converts its Number argument to float and forwards it to
                // BottomSheetController.onDragProgress, so a Double 0.5 arrives as 0.5f.
                final class DragProgressReference extends xw.k_2 implements ww.l_2 {
                    @Override
                    public final Object b(Object o) {
                        float floatValue = ((Number) o).floatValue();
                        ((BottomSheetController) m).onDragProgress(floatValue);
                        return iw.z_2.a;
                    }

                    public DragProgressReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                dragProgress = new DragProgressReference(1, controller, BottomSheetController.class, "onDragProgress", "onDragProgress(F)V", 0);
                group.E(dragProgress);
            }
            dx.c_2 dragProgressFunction = (dx.c_2) dragProgress;
            // Only the dismiss and drag references, sheetModifier and the SheetContent lambda vary
            // here; the remaining bottomSheet arguments are fixed literals.
            BottomSheetKt.bottomSheet((ww.a_2) dismissFunction, sheetModifier, (ww.l_2) dragProgressFunction, false, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, 0.0F, 0.0F, 0,
                    o1.j.b(21188839, new SheetContent(viewModel, hostState), group), group, 0);
        } else {
            group.v();
        }
        f3_2 scope = group.V();
        if (scope != null) {
            scope.d = new ExcludedFoldersSheetRestart(viewModel, controller, changed);
        }
    }

    public static final void excludedFoldersScreen(ExcludedFoldersState state, ww.l_2 onFolderClick, u1.j modifier, o1.i_2 topContent, g1.q_2 composer, int changed) {
        g1.u_2 group = composer.q(-736176095);
        // 0x180 is always set, so the modifier bits are 256|128 on every call. The skip test
        // against 0x493 therefore depends on state (4 or 2), onFolderClick (32 or 16), bit 1, and
        // bit 0x400, which only changed can supply.
        int dirty = changed | (group.K(state) ? 4 : 2) | (group.m(onFolderClick) ? 32 : 16) | 0x180;
        u1.j usedModifier;
        // Example: changed of 0x400 with both checks false gives masked bits 0x400|0x80|0x10|0x2 =
        // 1170, so nothing is drawn and v() runs.
        if (group.C(dirty & 1, (dirty & 0x493) != 1170)) {
            // FolderListContent carries the state and the folder callback into the loading layout;
            // topContent is passed through as given, and r1_2.c is the layout's first argument.
            ProgressLayout.drawLoadingLayout(r1_2.c, null, null, topContent, null, 0, 0L, 0L, null, o1.j.b(559271137, new FolderListContent(state, onFolderClick), group), group,
                    805309440, 502);
            usedModifier = u1.j.a_2.l;
        } else {
            group.v();
            usedModifier = modifier;
        }
        f3_2 scope = group.V();
        if (scope != null) {
            // The restart stores the original changed value together with the usedModifier chosen
            // in the branch above.
            scope.d = new ExcludedFoldersScreenRestart(state, onFolderClick, usedModifier, topContent, changed);
        }
    }
}
