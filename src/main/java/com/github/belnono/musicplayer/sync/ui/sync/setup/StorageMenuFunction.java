/*
 * Opens the popup menu for an enabled storage row: StorageAdapter calls it with the anchor view
 * and the row's Storage, and it runs on the SetupSyncActivity it is bound to. It inflates the
 * enabled storage menu, sets which of its two toggle items is visible, and shows only the visible
 * items in a PopupMenuWindow at the start edge with the popup screen margin. Clicks go to a
 * StorageMenuItemClickListener holding the activity, the StorageInfo and the Storage.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup;

import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.github.belnono.musicplayer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import popup.PopupMenuWindow;

import models.Storage;
import app.storage.StorageInfo;
import storage.StorageDisabledState;

import syncsetup.StorageMenuItemClickListener;

import app.ui2.UiUtils;

public final class StorageMenuFunction extends FunctionReferenceImpl implements Function2 {

    public StorageMenuFunction(int i, Object obj, Class clazz, String str, String str2, int i2) {
        super(i, obj, clazz, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        Storage storage = (Storage) obj2;
        SetupSyncActivity activity = (SetupSyncActivity) this.receiver;
        StorageInfo singleStorage = storage.storageInfo;
        MenuBuilder menu = UiUtils.inflateMenu(activity, R.menu.enabled_storage_menu);
        MenuItem findItem = menu.findItem(R.id.menu_disable);
        StorageDisabledState disabledState = storage.disabledState;
        // With disabledState null only the disable item shows, otherwise only the enable item, so
        // exactly one of the two is offered per storage.
        findItem.setVisible(disabledState == null);
        menu.findItem(R.id.menu_enable).setVisible(disabledState != null);
        StorageMenuItemClickListener listener = new StorageMenuItemClickListener(activity, singleStorage, storage);
        PopupMenuWindow.showMenu(
                view, UiUtils.visibleItems(menu), listener,
                Gravity.START,
                view.getResources().getDimensionPixelSize(R.dimen.popup_screen_margin));
        return Unit.INSTANCE;
    }
}
