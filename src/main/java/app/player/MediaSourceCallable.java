/*
 * Builds the source for one URI when called from the chain in AudioPlayer.prepareSource. It
 * combines a data source factory made from the player's context, an extractor factory whose field
 * a is set to 1, and an item description that carries the URI with empty headers, keys, streams
 * and subtitles.
 */
package app.player;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mu.g0_2;
import mu.h0_2;

public final class MediaSourceCallable implements Callable {

  public final AudioPlayer player;
  public final Uri uri;

  public MediaSourceCallable(AudioPlayer player, Uri uri) {
    this.player = player;
    this.uri = uri;
  }

  @Override
  public final Object call() {
    AudioPlayer player = this.player;
    Uri uri = this.uri;
    w6.i_2.a_2 dataSourceFactory = new w6.i_2.a_2(player.context);
    m7.l_2 extractorsFactory = new m7.l_2();
    synchronized (extractorsFactory) {
      extractorsFactory.a = 1;
    }
    int defaultFlags = r6.s_2.g;
    r6.s_2.a_2.a_3 clippingBuilder = new r6.s_2.a_2.a_3();
    h0_2 emptyHeaders = h0_2.r;
    mu.p_2.b_2 emptyKeys = mu.p_2.m;
    g0_2 emptyStreams = g0_2.p;
    List subtitles = Collections.EMPTY_LIST;
    r6.s_2.e_2 requestMetadata = r6.s_2.e_2.a;
    r6.s_2.d_2 localConfiguration = uri != null ? new r6.s_2.d_2(uri, emptyStreams) : null;
    // The item id is the empty string, and every other part uses the empty defaults read just
    // above.
    r6.s_2 mediaItem = new r6.s_2("", new r6.s_2.b_2(clippingBuilder), localConfiguration, new r6.s_2.c_2(), r6.u_2.B, requestMetadata);
    f7.d0_2 extractorFactory = new f7.d0_2(extractorsFactory);
    i7.h_2 loadErrorPolicy = new i7.h_2();
    // When uri is null, localConfiguration stays null and this throws NullPointerException before
    // any source is built. That error is not an r6.y_2, so mapError leaves it unchanged.
    localConfiguration.getClass();
    return new f7.c0_2(mediaItem, dataSourceFactory, extractorFactory, loadErrorPolicy);
  }
}
