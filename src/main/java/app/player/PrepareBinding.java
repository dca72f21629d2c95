/*
 * Carries two untyped values whose meaning depends on the method called. a prepares an
 * AudioPlayer2 for a MediaItem, apply turns a failure into a TrackFailureAction over the items'
 * URIs, and b forwards an event time and load event to a z6.b_2. Each method casts first and
 * second itself, so an instance must be built with the pair its caller's method expects, or a
 * ClassCastException follows.
 */
package app.player;

import android.media.AudioAttributes;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem;
import app.tagging.FileEditor;
import app.tagging.FileLocator;
import app.tracking.TrackFailureAction;
import app.tracking.Tracker;

public final class PrepareBinding implements fv.c_2, jv.j, u6.o_2.a_2 {

  public final Object first;
  public final Object second;

  public PrepareBinding(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public void a(ov.c_2.a_2 emitter) {
    AudioPlayer2 player = (AudioPlayer2) first;
    MediaItem item = (MediaItem) second;
    // Holding the player lock through the whole setup keeps the duration and position readers out
    // until prepareAsync has been called.
    synchronized (player.player) {
      try {
        // reset comes first so that MediaPlayer accepts a new data source whatever state it was
        // left in.
        player.player.reset();
        player.player.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).setUsage(1).build());
        player.dataSourceBinder.bind(player.player, item);
        // Both listeners are set before prepareAsync, so the prepared or error callback cannot be
        // missed.
        player.player.setOnPreparedListener(new OnPreparedHandler(emitter));
        player.player.setOnErrorListener(new OnErrorHandler(player, emitter));
        player.player.prepareAsync();
      } catch (Throwable e) {
        // An exception from any step goes to emitter.c unless emitter.e() already returns true.
        if (!emitter.e()) {
          emitter.c(e);
        }
      }
    }
  }

  @Override
  public Object apply(Object o) {
    FileEditor editor = (FileEditor) first;
    List items = (List) second;
    Throwable error = (Throwable) o;
    Tracker tracker = editor.tracker;
    FileLocator locator = editor.fileLocator;
    // The URI list keeps the item order. For example, two items give two URIs from locator.toUri,
    // first item first.
    ArrayList list = new ArrayList<>(items.size());
    for (MediaItem item : (List<MediaItem>) items) {
      list.add(locator.toUri(item));
    }
    TrackFailureAction action = new TrackFailureAction(error, tracker, list);
    return new ov.j(action);
  }

  @Override
  public void b(Object o) {
    z6.b_2.a_2 eventTime = (z6.b_2.a_2) first;
    f7.m_2 loadEvent = (f7.m_2) second;
    ((z6.b_2) o).e(eventTime, loadEvent);
  }
}
