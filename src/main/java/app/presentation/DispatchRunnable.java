/*
 * Runs one of two deferred actions chosen by kind. Kind 0 tells an AlbumItemsFragment's presenter
 * that the content scrolled to the top, and any other kind completes a TaskCallback.Entry.
 */
package app.presentation;

import com.github.belnono.musicplayer.ui.library.albums.items.AlbumItemsPresenter;

import task.TaskCallback;

// kind selects the action performed on target
public final class DispatchRunnable implements Runnable {

  public final int kind;
  public final Object target;

  public DispatchRunnable(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int i = this.kind;
    Object obj = this.target;
    // The cast happens only when run executes, so a wrongly typed target fails then rather than at
    // construction.
    switch (i) {
      case 0:
        AlbumItemsFragment albumItemsFragment = (AlbumItemsFragment) obj;
        AlbumItemsFragment.MergeContext mergeContext = AlbumItemsFragment.mergeContext;
        AlbumItemsPresenter presenter = albumItemsFragment.getPresenter();
        presenter.onContentScrolledToTop();
        break;
      default:
        ((TaskCallback.Entry) obj).complete();
        break;
    }
  }
}
