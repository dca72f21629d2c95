package app.di2;

import syncsources.PlaylistsSync;
import wu.Provider;

/**
 * Has no dependencies; each get() returns a new PlaylistsSync.
 */
public final class PlaylistsSyncFactory implements Provider<PlaylistsSync> {
  @Override
  public PlaylistsSync get() {
    return newInstance();
  }

  private static PlaylistsSync newInstance() {
    return new PlaylistsSync();
  }
}
