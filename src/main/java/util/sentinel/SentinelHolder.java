/*
 * Exposes one static Empty instance; Empty declares no members.
 */
package util.sentinel;

public final class SentinelHolder<R> {
   public static final Empty empty = new Empty<>();

   public static final class Empty<R> {
   }
}
