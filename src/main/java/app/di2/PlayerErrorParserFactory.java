package app.di2;

/** The player's error parser; needs nothing. */
public final class PlayerErrorParserFactory implements wu.e_2<playererrors.PlayerErrorParser> {
  public PlayerErrorParserFactory() {
  }

  @Override
  public playererrors.PlayerErrorParser get() {
    return new playererrors.PlayerErrorParser();
  }
}
