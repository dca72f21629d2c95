/*
 * Handles toolbar menu clicks for SetupSyncActivity, which installs it through setupOptionsMenu:
 * the settings item opens SyncSettingsActivity and the about item opens AboutSyncActivity.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup;

import android.content.Intent;
import android.view.MenuItem;

import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.sync.ui.sync.about.AboutSyncActivity;
import com.github.belnono.musicplayer.sync.ui.sync.settings.SyncSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToolbarMenuFunction extends FunctionReferenceImpl implements Function1 {

    public ToolbarMenuFunction(int i, Object obj, Class clazz, String str, String str2, int i2) {
        super(i, obj, clazz, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        MenuItem item = (MenuItem) obj;
        SetupSyncActivity activity = (SetupSyncActivity) this.receiver;
        int id = item.getItemId();
        // Any other item id is ignored and Unit is still returned, so a new toolbar entry needs
        // its own branch here before it does anything.
        if (id == R.id.menu_settings) {
            activity.startActivity(new Intent(activity, SyncSettingsActivity.class));
        } else if (id == R.id.menu_about_sync) {
            activity.startActivity(new Intent(activity, AboutSyncActivity.class));
        }
        return Unit.INSTANCE;
    }
}
