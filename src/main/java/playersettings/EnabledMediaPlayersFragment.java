/*
 * Settings screen listing the player implementations as checkable rows. The presenter pushes the
 * list through showMediaPlayers, which fills the adapter and sets each row's check. A tap reports
 * the row's new enabled state to the presenter, and a long tap asks it to move the row up one
 * place. Row positions are the only link between the views and the presenter's list.
 */
package playersettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ClickHandler;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.settings.player.impls.EnabledMediaPlayersPresenter;
import com.github.belnono.musicplayer.ui.settings.player.impls.EnabledMediaPlayersView;
import injection.AppComponentFactory;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import moxy.MvpAppCompatFragment;
import moxy.ktx.MoxyKtxDelegate;

/** Player implementations: a check enables one, a long tap moves it up (tried earlier). */
public final class EnabledMediaPlayersFragment extends MvpAppCompatFragment implements EnabledMediaPlayersView {
    /**
     * Property reference that presenterDelegate.getValue needs in order to resolve the presenter
     * in getPresenter.
     */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(EnabledMediaPlayersFragment.class,
            "presenter", "getPresenter()Lcom/github/belnono/musicplayer/ui/settings/player/impls/EnabledMediaPlayersPresenter;", 0)};

    /**
     * Moxy keeps the presenter under this tag and builds it from the app component's presenter
     * registry the first time it is needed.
     */
    public final MoxyKtxDelegate<EnabledMediaPlayersPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            EnabledMediaPlayersPresenter.class.getName() + ".presenter",
            () -> AppComponentFactory.appComponent.presenterRegistry().get(EnabledMediaPlayersPresenter.class));
    /**
     * Copy of the last list shown, kept in the same order as the adapter rows.
     */
    private final List<EnabledMediaPlayersPresenter.MediaPlayer> players = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;

    public EnabledMediaPlayersPresenter getPresenter() {
        return presenterDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button refreshButton = new Button(inflater.getContext());
        refreshButton.setText(R.string.refresh);
        refreshButton.setOnClickListener(new ClickHandler(this, 1));
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_multiple_choice);
        listView = new ListView(inflater.getContext());
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        // In multiple choice mode the list has already toggled the row by the time this runs, so
        // isItemChecked gives the new state.
        listView.setOnItemClickListener((parent, view, position, id) ->
                getPresenter().onMediaPlayerEnableChanged(position, listView.isItemChecked(position)));
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            // The top row has no place above it, so a long tap on it does nothing.
            if (position > 0) {
                getPresenter().onItemMoved(position, position - 1);
            }
            // Returning true consumes the long tap, so no item click follows to toggle the check.
            return true;
        });
        root.addView(refreshButton);
        root.addView(listView);
        return root;
    }

    @Override
    public void showMediaPlayers(List<EnabledMediaPlayersPresenter.MediaPlayer> mediaPlayers) {
        players.clear();
        players.addAll(mediaPlayers);
        // Rows are rebuilt from scratch, so a shorter list leaves no stale rows.
        adapter.clear();
        for (EnabledMediaPlayersPresenter.MediaPlayer player : mediaPlayers) {
            // Type 1 gets the media3 label; any other type gets the system label.
            adapter.add(requireContext().getString(player.type == 1 ? R.string.media_player_media3 : R.string.media_player_system));
        }
        // Checks are set by index after the rows exist, so row i matches mediaPlayers entry i.
        for (int i = 0; i < mediaPlayers.size(); i++) {
            listView.setItemChecked(i, mediaPlayers.get(i).enabled);
        }
    }
}
