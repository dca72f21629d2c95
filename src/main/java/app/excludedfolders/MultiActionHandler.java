/*
 * Bundles three single-argument actions selected by kind, each casting target differently. Kind 0
 * stores new folders into the view model's stateFlow, kind 1 applies a clamped scroll delta, and
 * any other kind installs a ScreenControllerListener on a ListenerHolder.
 */
package app.excludedfolders;

import base.BaseViewModel;

import controllers.ScreenController;
import controllers.ScreenControllerListener;

import g1.h4_2;

import q0.g3_2;

import qx.y0_2;

import screenstate.ScreenState;

import views.ListenerHolder;

public final class MultiActionHandler implements ww.l_2 {
    public final int kind;
    public final Object target;

    public MultiActionHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                ScreenState folders = (ScreenState) obj;
                BaseViewModel viewModel = (ExcludedFoldersViewModel) this.target;
                y0_2 stateFlow = viewModel.stateFlow;
                Object current;
                // retry until the new state replaces the observed one
                do {
                    Object value;
                    current = value = stateFlow.getValue();
                    ((ExcludedFoldersState) value).getClass();
                } while (!stateFlow.h(current, new ExcludedFoldersState(folders)));
                return iw.z_2.a;
            case 1:
                g3_2 scrollState = (g3_2) this.target;
                float floatValue = ((Float) obj).floatValue();
                h4_2 offset = scrollState.a;
                float newOffset = offset.e() + floatValue;
                h4_2 maxOffset = scrollState.b;
                // The delta is clamped so the offset stays between 0 and the maximum. With the
                // offset at 90, the maximum at 100 and a delta of 20, the delta becomes 10 and 10
                // is returned; with the offset at 5 and a delta of -8, the delta becomes -5.
                if (newOffset > maxOffset.e()) {
                    floatValue = maxOffset.e() - offset.e();
                } else if (newOffset < 0.0f) {
                    floatValue = -offset.e();
                }
                offset.d(offset.e() + floatValue);
                return Float.valueOf(floatValue);
            default:
                ListenerHolder holder = (ListenerHolder) obj;
                ScreenController controller = (ScreenController) this.target;
                holder.listener = new ScreenControllerListener(controller);
                return iw.z_2.a;
        }
    }
}
