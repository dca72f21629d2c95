/*
 * Kind 0 casts the target to the composition editor activity and opens the file-name dialog if a
 * composition is loaded. Any other kind casts the target to a Fragment and shows a popup of the
 * visible library-category items, anchored at the clicked view. Choices from that popup go to a
 * CategoryMenuCallback built on the fragment's parent fragment manager.
 */
package app.editor;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import app.helpers.FragmentManagerHelper;
import app.menu.CategoryMenuCallback;
import app.menu.PopupMenuHelper;
import app.ui2.UiUtils;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Chooses the branch: 0 for the file-name dialog, any other value for the category popup.
     */
    public final int kind;
    public final Object target;

    public MenuClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View anchor) {
        switch (kind) {
            case 0: {
                final CompositionEditorActivity activity = (CompositionEditorActivity) target;

                CompositionEditorPresenter presenter = activity.getPresenter();
                if (presenter.composition != null) {
                    presenter.getViewState().showEditFileNameDialog(presenter.composition);
                }
            }
            break;

            default: {
                final Fragment fragment = (Fragment) target;

                final FragmentManager fragmentManager;
                try {
                    fragmentManager = fragment.getParentFragmentManager();
                } catch (Exception e) {
                    // fragment is not attached to a fragment manager
                    return;
                }

                // The helper and callback are built on each click from the parent manager found at
                // that moment, so the popup acts on the manager the fragment is currently attached
                // to.
                FragmentManagerHelper fmHelper = FragmentManagerHelper.from(fragmentManager);
                CategoryMenuCallback callback = new CategoryMenuCallback(fmHelper);

                // Only the visible items of the inflated library categories menu are offered. The
                // screen margin comes from a dimension resource converted to whole pixels.
                PopupMenuHelper.show(anchor,
                        UiUtils.visibleItems(UiUtils.inflateMenu(anchor.getContext(), R.menu.library_categories_menu)),
                        callback,
                        80,
                        anchor.getResources().getDimensionPixelSize(R.dimen.popup_screen_margin));
            }
            break;
        }
    }
}
