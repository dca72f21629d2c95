/*
 * Wraps one Player and publishes its state through subjects: PlaybackState, play-when-ready flag,
 * source, position and events. prepare loads a media item and hands control to PlaybackStartAction
 * once the player is ready. start, resume, pause and seek act on the player only when prepared;
 * before that they record a start position or a play request. A position poll runs every 100 ms
 * while playing. Player failures reset the flags and publish a Failed state.
 */
package library.sync;

import common.OptionalValue;
import engine.EngineStates;
import engine.Player;
import event.PlayerEvent;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import playable.Playable;
import state.PlaybackState;

/**
 * The one player that the PlaybackSources share (the music player): prepares a Playable at a
 * start position, plays, pauses, seeks and publishes its state, position and events.
 */
public final class PlaybackHost implements interactors.MusicPlayerInteractor {
    public final Player player;
    /**
     * Starts Inactive; status is the same stream object, so listeners of either see every change.
     */
    public final fw.b_2<PlaybackState> state = fw.b_2.D(PlaybackState.Inactive.INSTANCE);
    /** The state stream the library source reads its "playing" flag from. */
    public final fw.b_2<PlaybackState> status = state;
    public final BehaviorSubject<Boolean> playWhenReady = BehaviorSubject.createDefault(false);
    public final BehaviorSubject<OptionalValue<Playable>> sourceSubject = BehaviorSubject.createDefault(new OptionalValue<>(null));
    public final BehaviorSubject<Long> position = BehaviorSubject.createDefault(0L);
    public final fw.c_2<PlayerEvent> events = new fw.c_2<>();
    /**
     * Moves between IDLE, PREPARING, READY and FAILED only through EngineStates.update.
     */
    public final AtomicInteger engineState = new AtomicInteger(EngineStates.IDLE);
    /** Pending work on the player (preparation); cleared when the current source fails. */
    public final CompositeDisposable tasks = new CompositeDisposable();
    public Playable source;
    /**
     * Increased on each failed preparation; this class never resets it.
     */
    public int retryCount;
    public boolean playWhenPrepared;
    public boolean preparing;
    public boolean prepared;
    /**
     * Where playback should begin after preparation, and what currentPosition reports until then.
     */
    public long startPosition;
    public long pausedAt;
    public Disposable updates;

    public PlaybackHost(Player player) {
        this.player = player;
        // Subscribed for the host's whole lifetime; errors of the event stream are dropped.
        player.events().subscribe(this::onPlayerEvent, e -> { });
    }

    /**
     * Updates local state first, then re-emits the event, so listeners see the new state. A
     * Completed event pauses but leaves prepared true.
     */
    void onPlayerEvent(PlayerEvent event) {
        if (event instanceof PlayerEvent.Failure) {
            fail(((PlayerEvent.Failure) event).error);
        } else if (event instanceof PlayerEvent.Completed) {
            stopUpdates();
            playWhenReady.onNext(false);
            state.onNext(PlaybackState.Paused.INSTANCE);
        } else if (event instanceof PlayerEvent.Paused) {
            pause();
        }
        events.onNext(event);
    }

    /**
     * Clearing prepared makes a later start() re-prepare the source instead of calling play.
     */
    void fail(Throwable error) {
        EngineStates.update(engineState, EngineStates.FAILED);
        preparing = false;
        prepared = false;
        stopUpdates();
        playWhenReady.onNext(false);
        state.onNext(new PlaybackState.Failed(error));
    }

    /** Loads source and, once it is ready, seeks to position (PlaybackStartAction). */
    public void prepare(Playable source, long position) {
        // Drops any earlier preparation, so its callbacks cannot fire for the old source.
        tasks.clear();
        stopUpdates();
        this.preparing = true;
        this.prepared = false;
        this.startPosition = position;
        EngineStates.update(engineState, EngineStates.PREPARING);
        tasks.add(player.prepare(source.getMediaItem()).subscribe(() -> {
            EngineStates.update(engineState, EngineStates.READY);
            new PlaybackStartAction(this).run();
        }, error -> {
            retryCount++;
            fail(error);
        }));
    }

    /** Plays from position (0 keeps the current one); before preparation it only asks for it, after a failure it prepares the source again. */
    public void start(long position) {
        // Example: start(5000) while unprepared sets startPosition to 5000 and marks
        // play-when-prepared; start(0) keeps the old start position. After a failure with a source
        // set, it prepares again from there.
        playWhenReady.onNext(true);
        if (!prepared) {
            if (position > 0) {
                startPosition = position;
            }
            playWhenPrepared = true;
            if (engineState.get() == EngineStates.FAILED && source != null) {
                prepare(source, startPosition);
            }
            return;
        }
        // Once prepared, 0 means play from the current position without seeking.
        if (position > 0) {
            player.seekTo(position);
        }
        player.play();
        startUpdates();
        state.onNext(PlaybackState.Playing.INSTANCE);
    }

    /**
     * If not prepared, only the play request is recorded and the state is unchanged.
     */
    public void resume() {
        playWhenReady.onNext(true);
        if (prepared) {
            new ResetPositionAction(this).run();
            state.onNext(PlaybackState.Playing.INSTANCE);
        }
    }

    public void pause() {
        playWhenReady.onNext(false);
        // Cleared so a preparation still running does not start playback when it finishes.
        playWhenPrepared = false;
        if (prepared) {
            player.pause();
            stopUpdates();
            // Uses the last polled position, not a fresh query of the player.
            pausedAt = position.getValue();
            state.onNext(PlaybackState.Paused.INSTANCE);
        }
    }

    public void seekTo(long position) {
        if (prepared) {
            player.seekTo(position);
            this.position.onNext(position);
        } else {
            startPosition = position;
        }
    }

    /** Moves by delta milliseconds (not before 0) and emits the new position. */
    public Single<Long> seekBy(long delta) {
        // Example: current 3000, delta -5000 gives max(0, -2000) = 0.
        return currentPosition().map(current -> {
            long target = Math.max(0L, current + delta);
            seekTo(target);
            return target;
        });
    }

    public Single<Long> currentPosition() {
        if (!prepared) {
            // fromCallable reads startPosition when subscribed, not when this method is called.
            return Single.fromCallable(() -> startPosition);
        }
        return player.getPosition();
    }

    public void startUpdates() {
        stopUpdates();
        // stopUpdates first keeps at most one poll; it emits at once, then every 100 ms, and any
        // error ends the poll quietly.
        updates = Observable.interval(0L, 100L, TimeUnit.MILLISECONDS)
                .flatMapSingle(t -> player.getPosition())
                .subscribe(position::onNext, e -> { });
    }

    public void stopUpdates() {
        if (updates != null) {
            updates.dispose();
            updates = null;
        }
    }

    /**
     * Returns to IDLE and Inactive and empties the source subject, so a new prepare is needed
     * before playing.
     */
    public void release() {
        tasks.clear();
        stopUpdates();
        player.stop();
        prepared = false;
        preparing = false;
        source = null;
        sourceSubject.onNext(new OptionalValue<>(null));
        EngineStates.update(engineState, EngineStates.IDLE);
        state.onNext(PlaybackState.Inactive.INSTANCE);
    }
}
