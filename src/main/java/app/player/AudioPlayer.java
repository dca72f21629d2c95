/*
 * Controls playback through a player instance taken from playerHolder, which is built from a
 * PlayerFactory that receives this object. Every command except setPanning is handed to the
 * scheduler field: pause, setPlayWhenReady and setSpeed pass a function of the instance to
 * runOnPlayer, while the other commands wrap a task class that reads the instance itself.
 * prepareSource resolves a URI, can reject AAC files, builds a source through MediaSourceCallable,
 * installs it on the instance and converts any failure with mapError. setPanning instead writes
 * gains straight into the PanningProcessor kept in trackParams.
 */
package app.player;

import a7.r1_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.n0_2;

import media.source.o0_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.audio.Panning;
import app.audio.processor.PanningProcessor;
import media.MediaItem;
import app.media.PermissionException;
import app.media.UnsupportedFormatException;
import event.PlayerEvent;
import app.source.UriResolver;
import audio.equalizer.EqualizerSelector;
import store.error.StoreException;

@SuppressLint("UnsafeOptInUsageError")
public final class AudioPlayer implements Player {

  public final Context context;
  public final fv.p_2 scheduler;
  public final EqualizerSelector mediaFactory;
  public final UriResolver sourceFactory;
  public final boolean rejectAac;
  public final fw.c_2<PlayerEvent> eventSubject;
  public final PanningProcessor trackParams;
  public final r1_2 loadControl;
  public final iw.n_2 playerHolder;

  public AudioPlayer(Context context,
      fv.p_2 scheduler,
      EqualizerSelector mediaFactory,
      UriResolver sourceFactory,
      boolean rejectAac) {
    this.context = context;
    this.scheduler = scheduler;
    this.mediaFactory = mediaFactory;
    this.sourceFactory = sourceFactory;
    this.rejectAac = rejectAac;
    eventSubject = new fw.c_2<>();
    PanningProcessor processor = new PanningProcessor();
    // Both format fields get s6.r_2.a and both channel counts get -1 before any gains exist. The
    // two-entry channel map pairs with the two-entry gains array that setPanning writes, left
    // first.
    processor.outputFormat = processor.inputFormat = s6.r_2.a;
    processor.inputChannelCount = -1;
    processor.outputChannelCount = -1;
    processor.channelMap = new int[]{0, 1};
    trackParams = processor;
    loadControl = new r1_2(2000000L, 0.0F, 0, (short) 128);
    PlayerFactory playerFactory = new PlayerFactory(0, this);
    playerHolder = new iw.n_2<>(playerFactory);
  }

  /**
   * Only r6.y_2 errors are translated, by their cause. An o0_2 cause becomes
   * UnsupportedFormatException. An i7.k_2.e_2 cause is unwrapped once more: OutOfMemoryError
   * becomes StoreException and SecurityException is wrapped in PermissionException. For example,
   * an r6.y_2 caused by an i7.k_2.e_2 that was caused by SecurityException returns a
   * PermissionException. Any other error, including an i7.k_2.e_2 with another inner cause, comes
   * back unchanged.
   */
  public static Throwable mapError(Throwable error) {
    if (error instanceof r6.y_2) {
      Throwable cause = error.getCause();
      if (cause instanceof o0_2) {
        return new UnsupportedFormatException();
      }
      if (cause instanceof i7.k_2.e_2) {
        Throwable innerCause = ((i7.k_2.e_2) cause).getCause();
        if (innerCause instanceof OutOfMemoryError) {
          return new StoreException();
        }
        if (innerCause instanceof SecurityException) {
          error = new PermissionException((Exception) innerCause);
        }
      }
    }
    return error;
  }

  @Override
  public final void pause() {
    runOnPlayer(new PauseCommand(0, this));
  }

  @Override
  public final void release() {
    // Release, volume, seek, resume and stop each wrap their task in ov.m_2 and pass scheduler.
    // Pause, play-when-ready and speed go through runOnPlayer instead.
    n0_2 releaseTask = new n0_2(1, this);
    new ov.m_2(releaseTask).o(scheduler).l();
  }

  @Override
  public final void setVolume(float f) {
    VolumeTask volumeTask = new VolumeTask(this, f);
    new ov.m_2(volumeTask).o(scheduler).l();
  }

  @Override
  public final void setPlayWhenReady(boolean b) {
    runOnPlayer(new PlayWhenReadyCommand(b));
  }

  /**
   * Casts whatever playerHolder holds to y6.q_2, and every method here that touches the player
   * reads it through this call.
   */
  public final y6.q_2 getPlayerInstance() {
    return (y6.q_2) playerHolder.getValue();
  }

  @Override
  public final void seekTo(long pos) {
    SeekRunnable seekRunnable = new SeekRunnable(this, pos);
    new ov.m_2(seekRunnable).o(scheduler).l();
  }

  @Override
  public final void setSpeed(float f) {
    // The speed value is sent by VolumeAction, which hands it to the instance wrapped in r6.z_2.
    runOnPlayer(new VolumeAction(f));
  }

  @Override
  public final fv.q_2<Long> getDuration() {
    DurationSupplier durationSupplier = new DurationSupplier(this);
    return new tv.m_2<>(durationSupplier).i(scheduler);
  }

  @Override
  public final void setPanning(Panning panning) {
    // Runs on the caller's thread with no scheduler step, and the new array replaces the old one
    // in a single reference write. For example, left 1.0 and right 0.5 give gains {1.0, 0.5}.
    float[] gains = {panning.left, panning.right};
    trackParams.gains = gains;
  }

  @Override
  public final fv.q_2<Long> getPosition() {
    PlaybackStateCallable positionSupplier = new PlaybackStateCallable(this);
    return new tv.m_2<>(positionSupplier).i(scheduler);
  }

  @Override
  public final void resume() {
    LayoutRunnable resumeTask = new LayoutRunnable(0, this);
    new ov.m_2(resumeTask).o(scheduler).l();
  }

  @Override
  public final fv.l_2<Long> observePosition() {
    return fv.l_2.o(0L, 50L, TimeUnit.MILLISECONDS, ew.a_2.b).t(scheduler).q(new jv.j() {
      @Override
      public final Object apply(Object o) {
        // Each incoming value is ignored and replaced by what x() returns from the player instance
        // at that moment.
        return AudioPlayer.this.getPlayerInstance().x();
      }
    });
  }

  @Override
  public final fw.c_2 getEvents() {
    return eventSubject;
  }

  @Override
  public final fv.l_2<Boolean> isPrepared() {
    // TrueCallable returns Boolean.TRUE, so the answer never depends on the player.
    TrueCallable trueCallable = new TrueCallable();
    return new sv.z_2<>(trueCallable);
  }

  @Override
  public final fv.a_2 prepareSource(MediaItem item, Exception fallback) {
    // resolve(item) runs immediately while prepareSource is called, not later when the chain runs.
    tv.n_2 uriSingle = fv.q_2.e(sourceFactory.resolve(item));
    jv.g_2 aacCheck = new jv.g_2() {
      @Override
      public final void accept(Object o) throws UnsupportedFormatException {
        Uri uri = (Uri) o;
        if (AudioPlayer.this.rejectAac) {
          String lastPathSegment = uri.getLastPathSegment();
          // For "song.AAC" (length 8) the comparison starts at offset 4 and, ignoring case,
          // matches ".aac", so preparation fails. A segment shorter than 4 characters gives a
          // negative offset, and regionMatches then returns false.
          if (lastPathSegment != null
              && lastPathSegment.regionMatches(true, lastPathSegment.length() - 4, ".aac", 0, 4)) {
            throw new UnsupportedFormatException();
          }
        }
      }
    };
    tv.h_2 checked = new tv.h_2<>(uriSingle, aacCheck);
    jv.j sourceLoader = new jv.j() {
      @Override
      public final Object apply(Object o) {
        Uri uri = (Uri) o;
        // Each URI gets its own MediaSourceCallable, combined with 6L and ew.a_2.b. The two
        // requireNonNull calls only reject null arguments.
        MediaSourceCallable callable = new MediaSourceCallable(AudioPlayer.this, uri);
        tv.m_2 sourceSingle = new tv.m_2<>(callable);
        vv.b_2 timeoutScheduler = ew.a_2.b;
        Objects.requireNonNull(TimeUnit.SECONDS, "unit is null");
        Objects.requireNonNull(timeoutScheduler, "scheduler is null");
        return new tv.u_2<>(sourceSingle, 6L, timeoutScheduler);
      }
    };
    tv.p_2 loaded = new tv.j<>(checked, sourceLoader).f(scheduler);
    jv.g_2 sourceSetter = new jv.g_2() {
      @Override
      public final void accept(Object o) {
        f7.o_2 mediaSource = (f7.o_2) o;
        AudioPlayer audioPlayer = AudioPlayer.this;
        // Both calls fetch the instance afresh through getPlayerInstance: the source is passed to
        // o() before m() is called.
        audioPlayer.getPlayerInstance().o(mediaSource);
        audioPlayer.getPlayerInstance().m();
      }
    };
    tv.h_2 prepared = new tv.h_2<>(loaded, sourceSetter);
    ov.n_2 completable = new ov.n_2<>(prepared);
    // A failure from any step, including the AAC check and MediaSourceCallable, is given to
    // ErrorMapper, which runs it through mapError.
    ErrorMapper errorMapper = new ErrorMapper<>();
    return new ov.s_2(completable, errorMapper);
  }

  public final void runOnPlayer(ww.l_2<? super y6.q_2, iw.z_2> action) {
    // PlayerReadyAction receives both the action and this object, and the resulting task is given
    // scheduler.
    PlayerReadyAction runner = new PlayerReadyAction(action, this);
    new ov.j(runner).o(scheduler).l();
  }

  @Override
  public final void stop() {
    StopTask stopTask = new StopTask(this);
    new ov.m_2(stopTask).o(scheduler).l();
  }
}
