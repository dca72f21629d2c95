package app.di2;

import formatting.DurationFormatter;
import wu.Provider;

/**
 * Has no dependencies; every get() yields a new DurationFormatter.
 */
public final class DurationFormatterFactory implements Provider<DurationFormatter> {
  @Override
  public DurationFormatter get() {
    return newInstance();
  }

  private static DurationFormatter newInstance() {
    return new DurationFormatter();
  }
}
