package app.library;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import injection.AppComponentFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import kotlin.Unit;
import model.Playlist;
import order.OrderScreen;
import order.OrderType;

/**
 * What the library's list screens (compositions, artists, genres, folders) share: their list view and
 * its checked rows, the toolbar and selection menu, toasts, sharing, the delete question and the
 * playlist and order choosers.
 */
public final class ListScreens {
    private ListScreens() {}

    /** What a list's selection menu asks of its presenter (the artists' and genres': of their SelectedCompositions). */
    public interface SelectionMenu {
        void onPlaySelectedClicked();

        void onPlayNextSelectedClicked();

        void onAddSelectedToQueueClicked();

        void onShareSelectedClicked();
    }

    /** Hands the selection menu's item on; delete is null where the menu has no delete item. */
    public static void onSelectionMenuItem(MenuItem item, SelectionMenu actions, Runnable addToPlaylist, Runnable delete) {
        int id = item.getItemId();
        if (id == R.id.menu_play) {
            actions.onPlaySelectedClicked();
        } else if (id == R.id.menu_play_next) {
            actions.onPlayNextSelectedClicked();
        } else if (id == R.id.menu_add_to_queue) {
            actions.onAddSelectedToQueueClicked();
        } else if (id == R.id.menu_add_to_playlist) {
            addToPlaylist.run();
        } else if (id == R.id.menu_share) {
            actions.onShareSelectedClicked();
        } else if (id == R.id.menu_delete && delete != null) {
            delete.run();
        }
    }

    /**
     * The toolbar of a searchable list: its title, the selection menu (closing it ends the selection),
     * the search field showing searchText and the options menu, whose item asks for the order.
     */
    public static AdvancedToolbar toolbar(Context context, int title, int selectionMenu, Consumer<MenuItem> onSelectionItem,
            Runnable closeSelection, String searchText, Consumer<String> onSearchText, Runnable onOrder) {
        AdvancedToolbar toolbar = new AdvancedToolbar(context);
        toolbar.setup(setup -> {
            setup.title = setup.context.getString(title);
            setup.setupSelectionMenu(selectionMenu, item -> {
                onSelectionItem.accept(item);
                return Unit.INSTANCE;
            }, () -> {
                closeSelection.run();
                return Unit.INSTANCE;
            });
            setup.searchText = searchText;
            setup.searchTextListener = text -> {
                onSearchText.accept(text);
                return Unit.INSTANCE;
            };
            setup.optionsMenuRes = R.menu.library_genres_menu;
            setup.optionsMenuListener = item -> {
                onOrder.run();
                return Unit.INSTANCE;
            };
            return Unit.INSTANCE;
        });
        return toolbar;
    }

    /** The screen: the views above, then the list; a tap on a row goes to onClick, a long tap (which selects) to onLongClick. */
    public static LinearLayout screen(Context context, ListView list, IntConsumer onClick, IntConsumer onLongClick, View... above) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // the list checked the row on the tap; only the presenter's selection checks rows
            list.setItemChecked(position, !list.isItemChecked(position));
            onClick.accept(position);
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            onLongClick.accept(position);
            return true;
        });
        for (View view : above) {
            root.addView(view);
        }
        root.addView(list);
        return root;
    }

    public static ListView list(Context context, ArrayAdapter<?> adapter) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(adapter);
        return list;
    }

    /** Checks or unchecks every row of the list. */
    public static void checkAll(ListView list, boolean checked) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            list.setItemChecked(i, checked);
        }
    }

    /** Asks whether compositions already in the playlist go in again; skipping adds the others (someNew: there are any). */
    public static void askDuplicates(Context context, Playlist playlist, boolean someNew, Consumer<Boolean> answer) {
        new AlertDialog.Builder(context).setMessage(context.getString(R.string.already_in_playlist, playlist.name))
                .setPositiveButton(R.string.add_again, (dialog, which) -> answer.accept(true))
                .setNegativeButton(R.string.skip, someNew ? (dialog, which) -> answer.accept(false) : null).show();
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toast(Context context, int message, Object... args) {
        toast(context, args.length == 0 ? context.getString(message) : context.getString(message, args));
    }

    /** Asks before the compositions are deleted; yes hands them to confirmed. */
    public static void confirmDelete(Context context, List<? extends gi.Composition> compositions, Consumer<List<gi.Composition>> confirmed) {
        List<gi.Composition> items = new ArrayList<>(compositions);
        new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_compositions, items.size()))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> confirmed.accept(items))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Sends the compositions' media store files to the app the user picks. */
    public static void share(Context context, Collection<? extends gi.Composition> compositions) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (gi.Composition composition : compositions) {
            if (composition.storageId != null) {
                uris.add(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, composition.storageId));
            }
        }
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("audio/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris), null));
    }

    /** Lists the playlists; the chosen one goes to chosen. */
    public static void choosePlaylist(AppPresenter<?> presenter, Context context, Consumer<Playlist> chosen) {
        presenter.subscribeSingle(AppComponentFactory.appComponent.playlistsInteractorFactory.get().getPlaylists().firstOrError(), playlists -> {
            String[] names = new String[playlists.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = playlists.get(i).name;
            }
            new AlertDialog.Builder(context).setTitle(R.string.add_to_playlist)
                    .setItems(names, (dialog, which) -> chosen.accept(playlists.get(which))).show();
            return null;
        }, error -> {
            toast(context, error.message);
            return null;
        });
    }

    /** Lists the order types; choosing the current one again reverses it. */
    public static void chooseOrder(Context context, OrderScreen current, Consumer<OrderScreen> chosen) {
        OrderType[] types = OrderType.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].name();
        }
        new AlertDialog.Builder(context).setTitle(R.string.order).setItems(names, (dialog, which) ->
                chosen.accept(new OrderScreen(types[which], types[which] == current.orderType && !current.isReverse))).show();
    }
}
