package app.di2;

/** The playlists sync; needs nothing. */
public final class PlaylistsSyncFactory implements wu.e_2<syncsources.PlaylistsSync> {
  public PlaylistsSyncFactory() {
  }

  @Override
  public syncsources.PlaylistsSync get() {
    return new syncsources.PlaylistsSync();
  }
}
