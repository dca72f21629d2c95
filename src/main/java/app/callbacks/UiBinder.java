/*
 * Kotlin one-argument callback that does one of five small UI jobs, chosen by kind. Kind 0
 * configures the volumes toolbar's selection and options menus. Kind 1 tests whether a file
 * belongs to a volume named in the filter preferences. Kind 2 pushes a metadata-synced flag into a
 * holder. Kind 3 binds a widget menu row. Any other kind packs a computed value into an r3.k_2.
 */
package app.callbacks;

import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.library.folders.volumes.LibraryVolumesPresenter;
import com.github.belnono.musicplayer.ui.widgets.menu.WidgetMenuActivity;

import databinding.ItemWidgetMenuBinding;

import files.FileId;

import g1.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import q0.t1_2;

import volumefilter.VolumeFilter;

import volumes.VolumesSource;

import widgetmenu.WidgetMenuItem;

public final class UiBinder implements Function1 {
    public final int kind;
    /**
     * Holds the object each kind works on: a fragment, a VolumesSource, a t1_2, a WidgetMenuItem
     * or a y1_2.
     */
    public final Object value;

    public UiBinder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                LibraryVolumesFragment fragment = (LibraryVolumesFragment) value;
                AdvancedToolbar.Setup it = (AdvancedToolbar.Setup) arg;
                KProperty<Object>[] properties = LibraryVolumesFragment.delegatedProperties;
                // Subtitle and title click listener are filled from the toolbar's present values
                // rather than set anew.
                it.subtitle = it.toolbar.getSubtitle();
                it.titleClickListener = it.toolbar.getTitleClickListener();
                LibraryVolumesFragment$ActionModeItemReference itemListener = new LibraryVolumesFragment$ActionModeItemReference(1, fragment, LibraryVolumesFragment.class, "onActionModeItemClicked", "onActionModeItemClicked(Landroid/view/MenuItem;)V", 0);
                LibraryVolumesFragment$ExitSelectionReference exitListener = new LibraryVolumesFragment$ExitSelectionReference(0, fragment.getPresenter(), LibraryVolumesPresenter.class, "onExitSelectionModeClicked", "onExitSelectionModeClicked()V", 0);
                // Items in the selection menu go to the fragment's onActionModeItemClicked, and
                // leaving selection goes to the presenter's onExitSelectionModeClicked.
                it.setupSelectionMenu(R.menu.library_volumes_selection_menu, itemListener, exitListener);
                LibraryVolumesFragment$OptionsItemReference optionsListener = new LibraryVolumesFragment$OptionsItemReference(1, fragment, LibraryVolumesFragment.class, "onOptionsItemClicked", "onOptionsItemClicked(Landroid/view/MenuItem;)V", 0);
                it.optionsMenuRes = R.menu.library_volumes_menu;
                it.optionsMenuListener = optionsListener;
                return Unit.INSTANCE;
            case 1:
                VolumesSource source = (VolumesSource) value;
                FileId fileId = (FileId) arg;
                VolumeFilter volumeFilter = source.volumeFilter;
                String name = fileId.getName();
                // The file name is passed through fx.p_2.E with '.' and an empty string, and the
                // result is the key matched against the preferred volume names.
                String volumeName = fx.p_2.E(name, '.', "");
                // Yields a boxed Boolean, true only when that key is among the preference's volume
                // names.
                return volumeFilter.preferences.getVolumeNames().contains(volumeName);
            case 2:
                t1_2 holder = (t1_2) value;
                Boolean metaDataSynced = (Boolean) arg;
                holder.q.setValue(metaDataSynced);
                return Unit.INSTANCE;
            case 3:
                WidgetMenuItem item = (WidgetMenuItem) value;
                ItemWidgetMenuBinding binding = (ItemWidgetMenuBinding) arg;
                KProperty<Object>[] menuProperties = WidgetMenuActivity.delegatedProperties;
                binding.tvTitle.setText(item.title);
                // The subtitle is cleared explicitly so a reused row keeps no earlier text.
                binding.tvSubtitle.setText((CharSequence) null);
                return Unit.INSTANCE;
            default:
                y1_2 state = (y1_2) value;
                r3.c_2 density = (r3.c_2) arg;
                // x in the high 32 bits, y in the low 32 bits
                long packed = (((long) 0) << 32) | (((long) zw.a_2.a(state.e())) & 4294967295L);
                return new r3.k_2(packed);
        }
    }
}
