/*
 * Runs as a Callable that turns a CompositionSource into a ContentSource for the same URI and
 * reports any other source type as a failure.
 */
package app.tagging;

import app.debug.Failures;
import app.composition.CompositionSourceData;
import app.media.source.CompositionSource;
import app.media.source.ContentSource;

import java.util.concurrent.Callable;

public final class CompositionSourceTask implements Callable {
   public final CompositionSourceData source;

   public CompositionSourceTask(CompositionSourceData source) {
      this.source = source;
   }

   @Override
   public final Object call() {
      CompositionSourceData source = this.source;
      if (source instanceof CompositionSource) {
         return new ContentSource(((CompositionSource)source).uri);
      }
      // Any other subtype is reported through Failures and yields null, so whatever consumes this
      // task must handle a null result.
      Failures.report("unknown composition source");
      return null;
   }
}
