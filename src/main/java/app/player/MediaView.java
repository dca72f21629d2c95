/*
 * Keeps a configuration value and a load-control object next to the y6.k_2 base that is built from
 * the context.
 */
package app.player;

import a7.r1_2;

import android.content.Context;

public final class MediaView extends y6.k_2 {

  public final s6.r_2 config;
  public final r1_2 loadControl;

  public MediaView(Context context, s6.r_2 config2, r1_2 loadControl2) {
    super(context);
    config = config2;
    loadControl = loadControl2;
  }
}
