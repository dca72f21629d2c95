package com.github.belnono.musicplayer.sync.ui.sync.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Switch;

import app.remotestorage.db.RemoteStorageRepository;
import app.di2.AppComponent;
import cj.SyncFacade;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;

/** Sync settings; so far the sync switch (the SyncSettingsPresenter screen is still to be joined). */
public final class SyncSettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.settings);
        AppComponent c = AppComponentFactory.appComponent;
        SyncFacade sync = new SyncFacade(c.syncEngineProvider.get(), (RemoteStorageRepository) c.storageDepsProvider.get());
        Switch enabled = new Switch(this);
        enabled.setText(R.string.sync_enabled);
        enabled.setChecked(sync.isSyncEnabled());
        enabled.setOnCheckedChangeListener((view, checked) -> sync.setSyncEnabled(checked));
        setContentView(enabled);
    }
}
