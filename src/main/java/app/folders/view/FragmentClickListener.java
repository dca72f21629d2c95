/*
 * Click handler shared by two fragment types and chosen by id. With id 0 it puts the fragment's
 * "path" argument into a RESULT_OK result on the activity and finishes that activity; any other id
 * forwards the click to the SettingsFragment presenter.
 */
package app.folders.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.belnono.musicplayer.sync.ui.sync.setup.folders.FolderPickerFragment;

import moxy.MvpAppCompatFragment;

import app.playlist.view.SettingsFragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final int id;
    public final MvpAppCompatFragment fragment;

    public FragmentClickListener(MvpAppCompatFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (id) {
            case 0: {
                // The id must match the fragment's type, or the cast throws ClassCastException.
                FolderPickerFragment frg = (FolderPickerFragment) fragment;
                Intent intent = new Intent();
                Bundle arguments = frg.getArguments();
                // getArguments() is used without a null check, so the fragment must have
                // arguments; a missing "path" key becomes an empty string extra.
                String path = arguments.getString("path");
                intent.putExtra("path", path != null ? path : "");
                frg.requireActivity().setResult(Activity.RESULT_OK, intent);
                frg.requireActivity().finish();
                break;
            }
            default: {
                SettingsFragment frg = (SettingsFragment) fragment;
                frg.getPresenter().onButtonClicked();
                break;
            }
        }
    }
}
