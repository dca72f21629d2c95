package app.di2;

/** The duration formatter; needs nothing. */
public final class DurationFormatterFactory implements wu.e_2<formatting.DurationFormatter> {
  public DurationFormatterFactory() {
  }

  @Override
  public formatting.DurationFormatter get() {
    return new formatting.DurationFormatter();
  }
}
