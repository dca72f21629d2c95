/*
 * Routes a view click to one of two actions, chosen by the kind passed at construction. Kind 0
 * treats target as an AlbumItemsFragment and notifies its presenter that the button was clicked.
 * Any other kind treats target as a SyncSetupController and hands it the clicked view.
 */
package app.presentation;

import android.view.View;

import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncActivity;
import com.github.belnono.musicplayer.ui.library.albums.items.AlbumItemsPresenter;

import kotlin.reflect.KProperty;

import setup.SyncSetupController;

// kind selects the action performed on target
public final class ClickActionListener implements View.OnClickListener {

  public final int kind;
  public final Object target;

  /**
   * The target must match the kind, because onClick casts it without checking, and a mismatch
   * throws ClassCastException only when the click happens.
   */
  public ClickActionListener(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    int i = this.kind;
    Object obj = this.target;
    switch (i) {
      case 0:
        AlbumItemsFragment albumItemsFragment = (AlbumItemsFragment) obj;
        AlbumItemsFragment.MergeContext mergeContext = AlbumItemsFragment.mergeContext;
        AlbumItemsPresenter presenter = albumItemsFragment.getPresenter();
        presenter.onButtonClicked();
        break;
      default:
        SyncSetupController syncSetupController = (SyncSetupController) obj;
        KProperty<Object>[] delegates = SetupSyncActivity.presenterDelegates;
        syncSetupController.handleClick(view);
        break;
    }
  }
}
