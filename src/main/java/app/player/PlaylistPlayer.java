/*
 * Plays an item through a list of Playback factories, moving to the next factory when the current
 * player cannot handle the media. Calls are forwarded to current. Speed, channel volumes and
 * looping are stored and applied to each player createPlayer builds, and that player's state
 * events are forwarded into stateSubject. prepareSource runs PlayerSwitchTask to pick or replace
 * the player, then SourceSwitcher to prepare it. shouldRetry decides which failures move on,
 * recording nextIndex and the error that SourceSwitcher hands to the next player.
 */
package app.player;

import java.util.ArrayList;

import audio.StereoVolume;
import event.PlayerEvent;
import media.MediaItem;
import media.PlaybackException;
import media.UnsupportedMediaException;
import store.error.StoreException;

public final class PlaylistPlayer implements Playback {

    public final gv.b_2 disposables;
    /**
     * Holds the current Playback; observePosition and observeReady map through it, and
     * PlayerSwitchTask passes each replacement to it.
     */
    public final fw.b_2<Playback> currentSubject;
    public final fw.c_2<PlayerEvent> stateSubject;
    /**
     * Each entry's a() builds a new Playback, and index picks the entry in use.
     */
    public final ArrayList<ww.a_2<Playback>> players;
    /**
     * Factory to switch to when the same item is prepared again; shouldRetry sets it to index + 1.
     */
    public int nextIndex;
    /**
     * Position of current in players, or -1 after setPlayers, which keeps shouldRetry from moving
     * on until PlayerSwitchTask resets it to 0.
     */
    public int index;
    public Playback current;
    public StereoVolume params;
    /**
     * Holds the last value given to setSpeed2, which createPlayer passes to setSpeed2 on every new
     * player.
     */
    public float volume;
    public boolean looping;
    /**
     * Failure recorded by shouldRetry; SourceSwitcher takes and clears it when the same item is
     * prepared again.
     */
    public Exception error;
    /**
     * Last item handed to SourceSwitcher. release and stop clear it, so the next prepare counts as
     * a new item and starts again from factory 0.
     */
    public MediaItem source;

    public PlaylistPlayer(ArrayList l, StereoVolume p, boolean l1) {
        this.players = l;
        this.volume = 1.0F;
        this.params = p;
        this.looping = l1;
        this.stateSubject = new fw.c_2<>();
        this.disposables = new gv.b_2();
        // Both indices start at 0, so the first factory builds the initial player.
        this.current = createPlayer(nextIndex = index);
        this.currentSubject = fw.b_2.D(current);
    }

    @Override
    public final void release() {
        source = null;
        current.release();
    }

    @Override
    public final void pause() {
        current.pause();
    }

    @Override
    public final void setVolume2(float volume) {
        current.setVolume2(volume);
    }

    @Override
    public final void setSpeed2(float speed) {
        this.volume = speed;
        current.setSpeed2(speed);
    }

    @Override
    public final void setVolumes(StereoVolume channels) {
        this.params = channels;
        current.setVolumes(channels);
    }

    @Override
    public final void setLooping(boolean looping) {
        this.looping = looping;
        current.setLooping(looping);
    }

    /**
     * Takes a new list of player factories. The current player plays on; index -1 makes the next
     * prepare start again from the first of the new ones.
     */
    public final void setPlayers(ArrayList factories) {
        players.clear();
        players.addAll(factories);
        index = -1;
        nextIndex = 0;
    }

    /**
     * Builds the player at index, which must lie within players, and applies the stored speed,
     * channel volumes and looping before returning it. disposables.f() runs before the new state
     * subscription is added. A forwarded Failure whose error shouldRetry accepts is rewrapped in
     * PlaybackException, and that shouldRetry call also records nextIndex and error for the next
     * prepare.
     */
    public final Playback createPlayer(int index) {
        Playback playback = players.get(index).a();
        playback.setSpeed2(volume);
        playback.setVolumes(params);
        playback.setLooping(looping);
        disposables.f();
        fv.l_2 state = playback.getState();
        jv.g_2 forward = new jv.g_2() {
            @Override
            public final void accept(Object o) {
                PlayerEvent event = (PlayerEvent) o;
                if (event instanceof PlayerEvent.Failure) {
                    Throwable ex = ((PlayerEvent.Failure) event).error;
                    if (PlaylistPlayer.this.shouldRetry(ex)) {
                        event = new PlayerEvent.Failure(new PlaybackException(ex));
                    }
                }
                stateSubject.f(event);
            }
        };
        nv.m_2 observer = new nv.m_2<>(forward, lv.a_2.e);
        state.b(observer);
        disposables.a(observer);
        return playback;
    }

    @Override
    public final void seekTo(long position) {
        current.seekTo(position);
    }

    @Override
    public final fv.q_2<Long> getDuration() {
        return current.getDuration();
    }

    @Override
    public final fv.q_2<Long> getPosition() {
        return current.getPosition();
    }

    @Override
    public final void play() {
        current.play();
    }

    @Override
    public final fv.l_2<Long> observePosition() {
        return currentSubject.y(PositionSelector.INSTANCE);
    }

    @Override
    public final fw.c_2 getState() {
        return stateSubject;
    }

    @Override
    public final fv.l_2<Boolean> observeReady() {
        return currentSubject.y(FlagSelector.INSTANCE);
    }

    @Override
    public final fv.a_2 prepareSource(MediaItem i, Exception e) {
        // PlayerSwitchTask settles current, then SourceSwitcher prepares it. When preparation
        // fails with an error that shouldRetry accepts, the chain given Long.MAX_VALUE and
        // shouldRetry goes through PlayerSwitchTask again. That pass finds the same item and
        // switches to nextIndex; an error shouldRetry rejects ends the chain.
        PlayerSwitchTask switchTask = new PlayerSwitchTask(i, this);
        tv.m_2 currentPlayer = new tv.m_2<>(switchTask);
        SourceSwitcher switcher = new SourceSwitcher<>(i, this);
        fv.a_2 prepare = new tv.k_2<>(currentPlayer, switcher);
        jv.k_2 retryCheck = (jv.k_2<Throwable>) this::shouldRetry;
        pv.s_2 retried = prepare.p().d(Long.MAX_VALUE, retryCheck);
        return new ov.l_2<>(retried);
    }

    /**
     * Only UnsupportedMediaException and StoreException qualify, and only while index is at least
     * 0 and below j3.w_2.g(players); after setPlayers, index -1 always gives false.
     */
    public final boolean shouldRetry(Throwable ex) {
        // switch to the next player implementation when the current one cannot handle the media
        if (ex instanceof UnsupportedMediaException || ex instanceof StoreException) {
            if (index >= 0) {
                if (index < j3.w_2.g(players)) {
                    error = (Exception) ex;
                    nextIndex = index + 1;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void stop() {
        source = null;
        current.stop();
    }
}
