package app.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.Checkable;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import app.orderselect.SelectOrderActivity;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import contracts.StartActivityForResultContract;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.IntConsumer;
import kotlin.Unit;
import model.Playlist;
import order.OrderScreen;
import playlistchoose.ChoosePlaylistActivity;
import results.ResultLauncher;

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

    /** Arguments of an inner screen (genre, artist, album): the list it was opened from, that list's arguments and its state. */
    public static final String BACK_SCREEN = "back_screen_arg";
    public static final String BACK_ARGUMENTS = "back_arguments_arg";
    public static final String BACK_STATE = "back_state_arg";

    /** Shows screen in from's place; back there shows from's list again as it was left, with its presenter (LibraryActivity). */
    public static void open(Fragment from, Fragment screen) {
        Bundle args = screen.getArguments() != null ? screen.getArguments() : new Bundle();
        args.putString(BACK_SCREEN, from.getClass().getName());
        args.putBundle(BACK_ARGUMENTS, from.getArguments());
        args.putParcelable(BACK_STATE, from.getParentFragmentManager().saveFragmentInstanceState(from));
        screen.setArguments(args);
        from.getParentFragmentManager().beginTransaction().replace(((ViewGroup) from.requireView().getParent()).getId(), screen, null).commit();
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
    public static AdvancedToolbar toolbar(Context context, CharSequence title, int selectionMenu, Consumer<MenuItem> onSelectionItem,
            Runnable closeSelection, String searchText, Consumer<String> onSearchText, Runnable onOrder) {
        AdvancedToolbar toolbar = new AdvancedToolbar(context);
        toolbar.setup(setup -> {
            setup.title = title;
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

    /** A launcher registered with the fragment; the data of a RESULT_OK result goes to onResult. */
    public static ResultLauncher<Intent> forResult(Fragment fragment, Consumer<Intent> onResult) {
        return fragment.registerForActivityResult(new StartActivityForResultContract(), result -> {
            if (result.l == Activity.RESULT_OK && result.m != null) {
                onResult.accept(result.m);
            }
        });
    }

    /** Opens the playlist chooser (ChoosePlaylistActivity) through launch; the chosen playlist goes to chosen. */
    public static ResultLauncher<Intent> playlistChooser(Fragment fragment, Consumer<Playlist> chosen) {
        return forResult(fragment, data -> chosen.accept(new Playlist(0, data.getLongExtra(ChoosePlaylistActivity.EXTRA_PLAYLIST_ID, 0),
                0, 0, 0, data.getStringExtra(ChoosePlaylistActivity.EXTRA_PLAYLIST_NAME))));
    }

    public static void choosePlaylist(ResultLauncher<Intent> chooser, Context context) {
        chooser.launch(new Intent(context, ChoosePlaylistActivity.class));
    }

    /** Opens the order dialog (SelectOrderActivity) through launch; the chosen order goes to chosen. */
    public static ResultLauncher<Intent> orderChooser(Fragment fragment, Consumer<OrderScreen> chosen) {
        return forResult(fragment, data -> chosen.accept(SelectOrderActivity.orderOf(data)));
    }

    public static void chooseOrder(ResultLauncher<Intent> chooser, Context context, OrderScreen current) {
        chooser.launch(SelectOrderActivity.intent(context, current));
    }

    /** Checkable rows of text, each with a button that opens the row's menu (onMenu gets the button and the position). */
    public static ArrayAdapter<String> rowsWithMenu(Context context, BiConsumer<View, Integer> onMenu) {
        return new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                MenuRow row = convertView instanceof MenuRow shown ? shown : new MenuRow(parent.getContext());
                View text = super.getView(position, row.text, row);
                if (row.text == null) {
                    row.text = (CheckedTextView) text;
                    row.addView(text, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                row.menu.setOnClickListener(button -> onMenu.accept(button, position));
                return row;
            }
        };
    }

    /** A row: the checkable text, then the menu button; checking the row checks the text. */
    private static final class MenuRow extends LinearLayout implements Checkable {
        CheckedTextView text;
        final ImageButton menu;

        MenuRow(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            menu = new ImageButton(context);
            menu.setImageResource(android.R.drawable.ic_menu_more);
            menu.setFocusable(false);
            addView(menu);
        }

        @Override
        public void setChecked(boolean checked) {
            text.setChecked(checked);
        }

        @Override
        public boolean isChecked() {
            return text.isChecked();
        }

        @Override
        public void toggle() {
            text.toggle();
        }
    }
}
