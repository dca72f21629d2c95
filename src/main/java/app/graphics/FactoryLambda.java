/*
 * Supplier whose caseIndex picks one of three blocks: 0 calls V1 on a PressNode and returns unit,
 * 1 returns the action menu view held by the captured object, and any other index builds a
 * RenamePlayListPresenter for the playlist id in the captured fragment's arguments.
 */
package app.graphics;

import com.github.belnono.musicplayer.ui.playlists.rename.RenamePlayListPresenter;

public final class FactoryLambda implements ww.a_2 {
    public final int caseIndex;
    public final Object target;

    public FactoryLambda(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object a() {
        int switchIndex = this.caseIndex;
        Object captured = this.target;
        switch (switchIndex) {
            case 0: {
                ((PressNode) captured).V1();
                return iw.z_2.a;
            }
            case 1: {
                return ((ro.c_2) captured).a.getActionMenuView();
            }
            default: {
                var fragment = (zo.c_2) captured;
                dx.h_2<Object>[] propertyDelegateArr = zo.c_2.o;
                // requireArguments throws when the fragment has no arguments, and a missing key
                // reads as 0.
                long arg = fragment.requireArguments().getLong("play_list_id_arg");
                yj.c_2 components = jh.a_2.a;
                RenamePlayListPresenter presenter;
                // The component holder is global; if it is still null, a7.y0_2.a gets the message
                // and, if that call returns, the supplier yields null.
                if (components != null) {
                    yj.c_2 component = components.e;
                    yh.f_2 repository = component.u();
                    fv.p_2 imageLoader = component.i.get();
                    zl.b_2 dispatcher = component.L0.get();
                    presenter = new RenamePlayListPresenter(arg, repository, imageLoader, dispatcher);
                } else {
                    a7.y0_2.a("components must be initialized first");
                    presenter = null;
                }
                return presenter;
            }
        }
    }
}
