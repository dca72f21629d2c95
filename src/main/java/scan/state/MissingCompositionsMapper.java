/*
 * Turns an Integer into a new MissingCompositions when it is positive, else into the shared
 * NoMissingCompositions.INSTANCE: 3 gives a MissingCompositions with count 3, while 0 or -1 give
 * that instance.
 */
package scan.state;

import jv.j;

public final class MissingCompositionsMapper<T, R> implements j {
   public static final MissingCompositionsMapper INSTANCE = new MissingCompositionsMapper<>();

   public MissingCompositionsMapper() {
   }

   @Override
   public final Object apply(Object o) {
      Integer count = (Integer) o;
      Object state;
      if (count.intValue() > 0) {
         state = new MissingCompositions(count);
      } else {
         state = NoMissingCompositions.INSTANCE;
      }

      return state;
   }
}
