/*
 * Coordinates several PlaybackSource clients sharing one PlaybackHost, of which at most one is
 * current. Switching saves the outgoing source's position, calls its listener, sets a speed and
 * prepares the incoming source's saved item. Per-source state lives in positions, listeners and
 * the recency-ordered stateHistory, and public methods change it under lock. Calls aimed at a
 * non-current source only touch its saved entry. stateSubject publishes the current source, or an
 * empty value when none is active.
 */
package library.sync;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import app.api.CursorAccess;
import common.OptionalValue;
import engine.EngineStates;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import playable.Playable;
import state.PlaybackState;

public final class PlaybackController implements interactors.PlaybackControlInteractor {
    /**
     * Saved item and resume position per source; loadSource creates entries and unload removes
     * them.
     */
    public final HashMap<PlaybackSource, PositionEntry> positions = new HashMap<>();
    /**
     * Callbacks invoked when their source stops being current or is passed over during a first
     * switch.
     */
    public final HashMap<PlaybackSource, Function0<Unit>> listeners = new HashMap<>();
    public final PlaybackHost host;
    public final Object lock = new Object();
    public final BehaviorSubject<OptionalValue<PlaybackSource>> stateSubject = BehaviorSubject.createDefault(new OptionalValue<>(null));
    /**
     * Sources in order of activation, most recent last. switchState removes a source before adding
     * it, so none appear twice, and unload picks its fallback from the tail.
     */
    public final LinkedList<PlaybackSource> stateHistory = new LinkedList<>();
    public final CursorAccess provider;
    /**
     * Volatile so isCurrent can read it without the lock.
     */
    public volatile PlaybackSource currentState;

    public PlaybackController(PlaybackHost playbackHost, CursorAccess cursorAccess) {
        this.host = playbackHost;
        this.provider = cursorAccess;
    }

    /**
     * Does nothing when source is already current. It takes no lock itself, so the callers shown
     * call it while holding lock.
     */
    public final void switchState(PlaybackSource source) {
        if (this.currentState != source) {
            // With an outgoing source, the host is paused and its live position is copied into
            // that source's entry asynchronously, then its listener runs. With no current source,
            // every listener except the incoming one runs.
            if (this.currentState != null) {
                this.host.pause();
                PositionEntry entry = this.positions.get(this.currentState);
                if (entry != null) {
                    this.host.currentPosition().subscribe(new PositionUpdater<>(entry), Functions.ON_ERROR_MISSING);
                }
                Function0<Unit> listener = this.listeners.get(this.currentState);
                if (listener != null) {
                    listener.invoke();
                }
            } else {
                for (Map.Entry<PlaybackSource, Function0<Unit>> entry2 : this.listeners.entrySet()) {
                    PlaybackSource key = entry2.getKey();
                    Function0<Unit> value = entry2.getValue();
                    if (key != source) {
                        value.invoke();
                    }
                }
            }
            // Ordinal 0 takes the playback speed from provider and ordinal 1 forces 1.0. Any other
            // ordinal returns before currentState changes.
            int ordinal = source.ordinal();
            if (ordinal == 0) {
                this.host.player.setSpeed(this.provider.getPlaybackSpeed());
            } else if (ordinal != 1) {
                b1.a1_2.c();
                return;
            } else {
                this.host.player.setSpeed(1.0f);
            }
            this.currentState = source;
            // Moving source to the tail keeps the order: from [A, B], switching to A gives [B, A].
            this.stateHistory.remove(source);
            this.stateHistory.add(source);
            this.stateSubject.onNext(new OptionalValue<>(this.currentState));
            // If the new source has a saved entry, retries are reset, its item is published and
            // prepared at the saved position.
            PositionEntry entry3 = this.positions.get(source);
            if (entry3 != null) {
                this.host.retryCount = 0;
                this.host.source = entry3.source;
                this.host.sourceSubject.onNext(new OptionalValue<>(entry3.source));
                this.host.prepare(entry3.source, entry3.position);
            }
        }
    }

    /**
     * Errors from a non-current source are ignored. For the current one, the host is reset to
     * position 0, paused, its updates and tasks are stopped, and a Failed state carrying th is
     * published.
     */
    public final void onError(PlaybackSource source, Throwable th) {
        synchronized (this.lock) {
            if (source == this.currentState) {
                EngineStates.update(this.host.engineState, 3);
                this.host.player.seekTo(0);
                this.host.player.pause();
                this.host.stopUpdates();
                this.host.tasks.clear();
                this.host.playWhenReady.onNext(false);
                this.host.state.onNext(new PlaybackState.Failed(th));
            }
        }
    }

    /**
     * The current source seeks back by 10000 through the host. Any other source only gets its
     * saved position reported, with nothing changed.
     */
    public final Single<Long> rewind(PlaybackSource source) {
        synchronized (this.lock) {
            if (source != this.currentState) {
                return this.getPosition(source);
            }
            return this.host.seekBy(-10000);
        }
    }

    /**
     * Mirror of rewind, moving forward by 10000.
     */
    public final Single<Long> fastForward(PlaybackSource source) {
        synchronized (this.lock) {
            if (source != this.currentState) {
                return this.getPosition(source);
            }
            return this.host.seekBy(10000);
        }
    }

    public final Single<Long> getPosition(PlaybackSource source) {
        synchronized (this.lock) {
            if (this.isCurrent(source)) {
                return this.host.currentPosition();
            }
            PositionEntry entry = this.positions.get(source);
            // A result of -1 means the source has no loaded entry.
            return Single.just(entry != null ? entry.position : -1);
        }
    }

    /**
     * Each host state goes through StateFilter, so subscribers for a non-current source see
     * Inactive. Currency is checked per emission, not at subscribe time.
     */
    public final Observable<PlaybackState> observeState(PlaybackSource source) {
        return this.host.state.map(new StateFilter(this, source));
    }

    public final boolean isCurrent(PlaybackSource source) {
        return this.currentState == source;
    }

    /**
     * The current source seeks live. Another source only updates its saved entry, and a source
     * without an entry is ignored.
     */
    public final void setPosition(long position, PlaybackSource source) {
        synchronized (this.lock) {
            if (this.currentState == source) {
                this.host.seekTo(position);
            } else {
                PositionEntry entry = this.positions.get(source);
                if (entry != null) {
                    entry.position = position;
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void pauseIfCurrent(PlaybackSource source) {
        synchronized (this.lock) {
            if (source == this.currentState) {
                this.host.pause();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * host.start plays a source that is already prepared on, prepares a failed one again, and
     * otherwise sets playWhenPrepared so PlaybackStartAction starts playback once preparation finishes.
     */
    public final void playFrom(PlaybackSource source) {
        synchronized (this.lock) {
            switchState(source);
            this.host.start(0);
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * After switching, this toggles: when playWhenReady is false it starts from 0; when it is true
     * or has no value it pauses.
     */
    public final void pauseFrom(PlaybackSource source) {
        synchronized (this.lock) {
            switchState(source);
            if (Intrinsics.areEqual(this.host.playWhenReady.getValue(), false)) {
                this.host.start(0);
            } else {
                this.host.pause();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Always replaces target's saved entry. If target is current, the item is prepared at once. If
     * nothing is current, switchState makes target current and prepares it from the new entry.
     * Otherwise the entry waits until target is switched to.
     */
    public final void loadSource(Playable source, PlaybackSource target, long position) {
        synchronized (this.lock) {
            HashMap<PlaybackSource, PositionEntry> hashMap = this.positions;
            PositionEntry entry = new PositionEntry(0);
            entry.source = source;
            entry.position = position;
            hashMap.put(target, entry);
            if (target == this.currentState) {
                this.host.retryCount = 0;
                this.host.source = source;
                this.host.sourceSubject.onNext(new OptionalValue<>(source));
                this.host.prepare(source, position);
            } else if (this.currentState == null) {
                switchState(target);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * With nothing current, this only releases the host. Otherwise it drops the source's saved
     * entry, and a non-current source needs nothing further.
     */
    public final void unload(PlaybackSource source, boolean autoSwitch) {
        synchronized (this.lock) {
            if (this.currentState != null) {
                this.positions.remove(source);
                if (this.currentState == source) {
                    // The tail is the current source, because switchState always appends it. For
                    // example, [B, A] with A current becomes [B], and autoSwitch then makes B
                    // current.
                    if (!this.stateHistory.isEmpty()) {
                        this.stateHistory.removeLast();
                    }
                    Function0<Unit> listener = this.listeners.get(source);
                    if (listener != null) {
                        listener.invoke();
                    }
                    PlaybackSource next = CollectionsKt.lastOrNull(this.stateHistory);
                    // When there is no earlier source, or autoSwitch is false, the current source
                    // is cleared, an empty value is published and the host is released.
                    if (next == null || !autoSwitch) {
                        this.currentState = null;
                        this.stateSubject.onNext(new OptionalValue<>(null));
                        this.host.release();
                    } else {
                        switchState(next);
                    }
                }
                Unit unit = Unit.INSTANCE;
            } else {
                this.host.release();
            }
        }
    }

    /**
     * Mutable record of a source's item and position; PositionUpdater writes position later, once
     * the host reports it.
     */
    public final class PositionEntry {
        public Playable source;

        public long position;

        public PositionEntry() {
            throw null;
        }

        public PositionEntry(int i) {
        }
    }
}
