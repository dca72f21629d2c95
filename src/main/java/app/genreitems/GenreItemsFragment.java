/*
 * Shows one genre, whose id comes from the "id_arg" argument. The screen is a toolbar, the genre's
 * name, a play button and a list of composition titles, all built in code. Taps go to a
 * GenreItemsPresenter that the Moxy delegate makes with that id and with services from the app
 * component. The presenter answers through the GenreItemsView methods: it fills the name and the
 * list, shows errors as a short toast, and leaves the screen.
 */
package app.genreitems;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import app.model.genres.Genre;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import genreeditor.GenreEditorActivity;
import com.github.belnono.musicplayer.ui.library.genres.items.GenreItemsPresenter;
import errors.ErrorInfo;
import injection.AppComponentFactory;
import moxy.MvpAppCompatFragment;
import moxy.ktx.MoxyKtxDelegate;

/** A genre (id at "id_arg"): its name, a play button and its compositions; closes when the genre is gone. */
public final class GenreItemsFragment extends MvpAppCompatFragment implements GenreItemsView {
    /**
     * The presenter is made lazily by the delegate, under a tag formed from the presenter's class
     * name, from the fragment's arguments and the app component.
     */
    public final MoxyKtxDelegate<GenreItemsPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            GenreItemsPresenter.class.getName() + ".presenter", () -> new GenreItemsPresenter(requireArguments().getLong("id_arg"),
                    AppComponentFactory.appComponent.genresInteractor(), AppComponentFactory.appComponent.uiSchedulerProvider.get(),
                    AppComponentFactory.appComponent.errorParserProvider.get()));
    private TextView nameView;
    /**
     * The adapter holds only titles, so the presenter identifies a tapped composition by its list
     * position alone.
     */
    private ArrayAdapter<String> adapter;

    public GenreItemsPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        nameView = new TextView(inflater.getContext());
        Button play = new Button(inflater.getContext());
        play.setText(R.string.play);
        play.setOnClickListener(v -> getPresenter().onPlayAllClicked());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> getPresenter().onCompositionClicked(position));
        AdvancedToolbar toolbar = new AdvancedToolbar(inflater.getContext());
        // The edit item opens the genre editor for the same id read from the arguments; the
        // listener then returns null.
        toolbar.setupOptionsMenu(R.menu.library_item_edit_menu, item -> {
            GenreEditorActivity.start(requireContext(), requireArguments().getLong("id_arg"));
            return null;
        });
        toolbar.setOnClickListener(new app.editor.MenuClickListener(1, this)); // the categories popup
        root.addView(toolbar);
        root.addView(nameView);
        root.addView(play);
        root.addView(list);
        return root;
    }

    @Override
    public void showGenreInfo(Genre genre) {
        nameView.setText(genre.name);
    }

    @Override
    public void showCompositions(List<gi.Composition> compositions) {
        // Each call replaces the whole list, so row positions match the indexes of the
        // compositions shown last.
        adapter.clear();
        for (gi.Composition composition : compositions) {
            adapter.add(composition.title);
        }
    }

    @Override
    public void showErrorMessage(ErrorInfo errorInfo) {
        Toast.makeText(requireContext(), errorInfo.message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreen() {
        requireActivity().onBackPressed(); // back to the list it was opened from
    }
}
