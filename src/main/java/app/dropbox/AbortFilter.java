/*
 * Predicate singleton whose test accepts only UnexpectedStateException instances;
 * DropboxRemote.listMetadata pairs its completable with it.
 */
package app.dropbox;

import app.error.UnexpectedStateException;

import jv.k_2;

public final class AbortFilter<T> implements k_2 {
   public static final AbortFilter INSTANCE;

   @Override
   public final boolean test(Object it) {
      return it instanceof UnexpectedStateException;
   }

   static {
      INSTANCE = new AbortFilter<>();
   }
}
