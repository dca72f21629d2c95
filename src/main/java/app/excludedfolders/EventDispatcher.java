/*
 * Routes an ErrorCommand to one of three receivers chosen by kind, each obtained by casting the
 * inherited m field: the excluded-folders view model, an ErrorPresenter, or an ErrorMessageView.
 * Every branch returns iw.z_2.a.
 */
package app.excludedfolders;

import errorcommands.ErrorCommand;

import messages.ErrorPresenter;

import views.ErrorMessageView;

public final class EventDispatcher extends xw.k_2 implements ww.l_2 {
    // selects which receiver type the reference is bound to
    public final int kind;

    public EventDispatcher(int arity, Object obj, Class cls, String str, String str2, int flags, int kind) {
        super(arity, obj, cls, str, str2, flags);
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                ErrorCommand command = (ErrorCommand) obj;
                ExcludedFoldersViewModel viewModel = (ExcludedFoldersViewModel) this.m;
                viewModel.sendErrorMessage(command);
                return iw.z_2.a;
            case 1:
                ErrorCommand presenterCommand = (ErrorCommand) obj;
                ErrorPresenter presenter = (ErrorPresenter) this.m;
                presenter.showError(presenterCommand);
                return iw.z_2.a;
            // Any kind other than 0 or 1 lands here, so kind 2 and kind 7 both reach
            // ErrorMessageView.showErrorMessage; a receiver of another type fails this cast with
            // ClassCastException.
            default:
                ErrorCommand viewCommand = (ErrorCommand) obj;
                ErrorMessageView view = (ErrorMessageView) this.m;
                view.showErrorMessage(viewCommand);
                return iw.z_2.a;
        }
    }
}
