package ui.list;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.genreitems.GenreItemsFragment;
import app.model.genres.Genre;
import app.ui.ToolbarSetup;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.library.genres.list.GenresListPresenter;
import compositions.Composition2;
import errors.ErrorInfo;
import gi.Composition;
import injection.AppComponentFactory;
import kotlin.jvm.internal.PropertyReference1Impl;
import model.Playlist;
import moxy.MvpAppCompatFragment;
import moxy.ktx.MoxyKtxDelegate;
import order.OrderScreen;
import position.ListPosition;

/** The genres: the toolbar (search field, menus) and the list (tap opens, long tap selects). */
public final class GenresListFragment extends MvpAppCompatFragment implements ui.list.ListView {
    /** The presenter property's reference (Moxy's delegate reads index 0). */
    static final class PresenterProperty extends PropertyReference1Impl implements dx.h_2 {
        PresenterProperty() {
            super(GenresListFragment.class, "presenter",
                    "getPresenter()Lcom/github/belnono/musicplayer/ui/library/genres/list/GenresListPresenter;", 0);
        }
    }

    @SuppressWarnings("unchecked")
    public static final dx.h_2<Object>[] delegatedProperties = new dx.h_2[]{new PresenterProperty()};

    public final MoxyKtxDelegate<GenresListPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            GenresListPresenter.class.getName() + ".presenter", () -> new GenresListPresenter(AppComponentFactory.appComponent.genresInteractor(),
                    AppComponentFactory.appComponent.uiSchedulerProvider.get(), AppComponentFactory.appComponent.errorParserProvider.get()));
    private AdvancedToolbar toolbar;
    private TextView emptyView;
    private ListView listView;
    private ArrayAdapter<String> adapter;

    public GenresListPresenter getPresenter() {
        return presenterDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new AdvancedToolbar(inflater.getContext());
        toolbar.setup(new ToolbarSetup(1, this));
        emptyView = new TextView(inflater.getContext());
        emptyView.setText(R.string.nothing_found);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_multiple_choice);
        listView = new ListView(inflater.getContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> getPresenter().onGenreClicked(position));
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            getPresenter().onGenreLongClicked(position);
            return true;
        });
        root.addView(toolbar);
        root.addView(emptyView);
        root.addView(listView);
        return root;
    }

    public void onActionModeItemClicked(MenuItem item) {
        GenresListPresenter presenter = getPresenter();
        int id = item.getItemId();
        if (id == R.id.menu_play) {
            presenter.onPlaySelectedClicked();
        } else if (id == R.id.menu_play_next) {
            presenter.onPlayNextSelectedClicked();
        } else if (id == R.id.menu_add_to_queue) {
            presenter.onAddSelectedToQueueClicked();
        } else if (id == R.id.menu_add_to_playlist) {
            presenter.onAddToPlayListClicked();
        } else if (id == R.id.menu_share) {
            presenter.onShareSelectedClicked();
        }
    }

    public void onOptionsItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.menu_order) {
            getPresenter().onOrderMenuItemClicked();
        }
    }

    private void toast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submitList(List<Genre> genres) {
        adapter.clear();
        for (Genre genre : genres) {
            adapter.add(genre.name);
        }
        for (int i = 0; i < genres.size(); i++) {
            listView.setItemChecked(i, getPresenter().selected.contains(genres.get(i)));
        }
    }

    @Override
    public void goToGenreScreen(Genre genre) {
        GenreItemsFragment fragment = new GenreItemsFragment();
        Bundle args = new Bundle();
        args.putLong("id_arg", genre.id);
        fragment.setArguments(args);
        ViewGroup container = (ViewGroup) requireView().getParent();
        getParentFragmentManager().beginTransaction().replace(container.getId(), fragment, null).commit();
    }

    @Override
    public void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        listView.setVisibility(View.GONE);
    }

    @Override
    public void setItemsSelected(boolean selected) {
        for (int i = 0; i < adapter.getCount(); i++) {
            listView.setItemChecked(i, selected);
        }
    }

    @Override
    public void showSelectionMode(int mode) {
        toolbar.showSelectionMode(mode);
    }

    @Override
    public void onGenreSelected(Genre genre, int position) {
        listView.setItemChecked(position, true);
    }

    @Override
    public void onGenreUnselected(Genre genre, int position) {
        listView.setItemChecked(position, false);
    }

    @Override
    public void showSelectOrderScreen(OrderScreen params) {
        new AlertDialog.Builder(requireContext()).setTitle(R.string.order)
                .setItems(new CharSequence[]{requireContext().getString(R.string.order), requireContext().getString(R.string.reverse_order)},
                        (dialog, which) -> getPresenter().onOrderSelected(new OrderScreen(params.orderType, which == 1)))
                .show();
    }

    @Override
    public void restoreListPosition(ListPosition position) {
        listView.setSelectionFromTop(position.index, position.offset);
    }

    @Override
    public void sendCompositions(List<? extends Composition> compositions) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Composition composition : compositions) {
            if (composition.storageId != null) {
                uris.add(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, composition.storageId));
            }
        }
        requireContext().startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("audio/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris), null));
    }

    @Override
    public void showListError(ErrorInfo error) {
        emptyView.setText(error.message);
        showEmptyState();
    }

    /** Lists the playlists; the chosen one gets the selected genres' compositions. */
    @Override
    public void showSelectPlayListDialog(Collection<Genre> genres, boolean confirm) {
        getPresenter().subscribeSingle(AppComponentFactory.appComponent.playlistsInteractorFactory.get().getPlaylists().firstOrError(),
                playlists -> {
                    String[] names = new String[playlists.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = playlists.get(i).name;
                    }
                    new AlertDialog.Builder(requireContext()).setTitle(R.string.add_to_playlist)
                            .setItems(names, (dialog, which) -> getPresenter().onPlayListToAddingSelected(playlists.get(which))).show();
                    return null;
                }, error -> {
                    showErrorMessage(error);
                    return null;
                });
    }

    @Override
    public void onCompositionsAddedToQueue(List<? extends Composition2> compositions) {
        toast(requireContext().getString(R.string.added_to_queue));
    }

    @Override
    public void onCompositionsAddedToPlayNext(List<? extends Composition2> compositions) {
        toast(requireContext().getString(R.string.added_to_play_next));
    }

    @Override
    public void showErrorMessage(ErrorInfo error) {
        toast(error.message);
    }

    @Override
    public void showAddingToPlaylistComplete(Playlist playlist, List<? extends Composition2> compositions) {
        toast(requireContext().getString(R.string.added_to_playlist, playlist.name));
    }

    @Override
    public void showPlaylistDuplicateEntryDialog(Collection<? extends Composition2> compositions, boolean replace,
            Playlist playlist, boolean notify) {
        showAddingToPlaylistComplete(playlist, new ArrayList<>(compositions));
    }
}
