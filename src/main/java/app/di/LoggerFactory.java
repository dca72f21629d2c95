/*
 * Supplies a new ErrorParser on every get() call; it takes no dependencies.
 */
package app.di;

import errors.ErrorParser;

public final class LoggerFactory implements wu.e_2 {

   @Override
   public final Object get() {
      return new ErrorParser();
   }

}
