/*
 * Click listener shared by two screens, chosen by kind. Kind 0 forwards the click to a
 * StorageSetupSettingsFragment's presenter. Any other kind treats target as an AlbumEditorActivity
 * and, when its presenter holds an album, gets repository items with f(uiScheduler). Those items
 * pass through AlbumEditorMapper and AlbumEditorConsumer, and l() starts the chain.
 */
package app.ui.setup;

import android.view.View;

import app.editor.AlbumEditorConsumer;
import app.editor.AlbumEditorMapper;

import com.github.belnono.musicplayer.ui.editor.album.AlbumEditorActivity;
import com.github.belnono.musicplayer.ui.editor.album.AlbumEditorPresenter;

import ov.n_2;
import ov.q_2;

import tv.p_2;

public final class ActivityClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                StorageSetupSettingsFragment fragment = (StorageSetupSettingsFragment) target;
                StorageSetupSettingsFragment.Companion companion = StorageSetupSettingsFragment.Companion;

                fragment.getPresenter().onActionButtonClicked();
                break;
            // Every kind other than 0 lands here, so target must be an AlbumEditorActivity or the
            // cast throws.
            default:
                AlbumEditorActivity activity = (AlbumEditorActivity) target;
                AlbumEditorActivity.Companion activityCompanion = AlbumEditorActivity.Companion;

                AlbumEditorPresenter presenter = activity.getPresenter();

                // Without an album nothing is started, so the click has no effect.
                if (presenter.album != null) {
                    p_2 maybe = presenter.editorInteractor.repository.getItems().f(presenter.uiScheduler);
                    AlbumEditorMapper function = new AlbumEditorMapper<>(presenter);
                    tv.h_2 single = new tv.h_2<>(maybe, function);
                    AlbumEditorConsumer consumer = new AlbumEditorConsumer<>(presenter);
                    tv.e_2 handled = new tv.e_2<>(single, consumer);
                    n_2 obs = new n_2<>(handled);
                    new q_2(obs, lv.a_2.f).l();
                }
                break;
        }
    }

}
