/*
 * Builds the ordered list of player types shown in settings, enabled ones first, and writes the
 * enabled types back after every toggle or move. save() stores the enabled types in list order and
 * then pushes a copy of the list to the view.
 */
package com.github.belnono.musicplayer.ui.settings.player.impls;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;

/**
 * The player implementations and which of them are tried, in order (settings' player types:
 * 1 the Media3 player, 2 the platform MediaPlayer).
 */
public final class EnabledMediaPlayersPresenter extends MvpPresenter<EnabledMediaPlayersView> {
    public static final int[] ALL_TYPES = {1, 2};

    public static final class MediaPlayer {
        public final int type;
        public final boolean enabled;

        public MediaPlayer(int type, boolean enabled) {
            this.type = type;
            this.enabled = enabled;
        }
    }

    public final settings.PlayerSettingsInteractor settingsRepository;
    /**
     * Holds the rows in screen order; positions from the view index straight into this list.
     */
    public final List<MediaPlayer> mediaPlayers = new ArrayList<>();

    public EnabledMediaPlayersPresenter(settings.PlayerSettingsInteractor settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    @Override
    protected void onFirstViewAttach() {
        // Saved types come first, in saved order and enabled. Each type from ALL_TYPES that is
        // still missing is then appended disabled. For example, saved {2} gives [2 on, 1 off]. A
        // repeated saved type is added again.
        int[] enabled = settingsRepository.getPlayerTypes();
        for (int type : enabled) {
            mediaPlayers.add(new MediaPlayer(type, true));
        }
        for (int type : ALL_TYPES) {
            if (indexOf(type) < 0) {
                mediaPlayers.add(new MediaPlayer(type, false));
            }
        }
        getViewState().showMediaPlayers(new ArrayList<>(mediaPlayers));
    }

    private int indexOf(int type) {
        for (int i = 0; i < mediaPlayers.size(); i++) {
            if (mediaPlayers.get(i).type == type) {
                return i;
            }
        }
        return -1;
    }

    /** The last enabled player stays enabled. */
    public void onMediaPlayerEnableChanged(int position, boolean enabled) {
        MediaPlayer player = mediaPlayers.get(position);
        mediaPlayers.set(position, new MediaPlayer(player.type, enabled));
        // Disabling the only enabled row puts the old row back. For example, with [1 on, 2 off],
        // disabling position 0 leaves nothing enabled, so row 1 stays on. save still runs and
        // re-shows the list.
        if (!enabled && enabledTypes().length == 0) {
            mediaPlayers.set(position, player);
        }
        save();
    }

    public void onItemMoved(int from, int to) {
        // `to` indexes the list after removal. For example, [a, b, c] moved 0→2 becomes [b, c] and
        // then [b, c, a]. An index out of range throws.
        mediaPlayers.add(to, mediaPlayers.remove(from));
        save();
    }

    private int[] enabledTypes() {
        return mediaPlayers.stream().filter(p -> p.enabled).mapToInt(p -> p.type).toArray();
    }

    private void save() {
        // Only enabled types are stored, so the order of disabled rows is lost; on the next attach
        // they follow in ALL_TYPES order.
        settingsRepository.setPlayerTypes(enabledTypes());
        getViewState().showMediaPlayers(new ArrayList<>(mediaPlayers));
    }
}
