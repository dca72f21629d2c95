/*
 * Base key whose identity is its long id alone.
 */
package app.cache;

public abstract class IdKey<K> {
   public final long id;

   public IdKey(long id) {
      this.id = id;
   }

   public long getId() {
      return this.id;
   }

   @Override
   public final boolean equals(Object o) {
      // Any two IdKey instances with the same id are equal, even when they are of different
      // subclasses.
      return this == o ? true : o instanceof IdKey && this.getId() == ((IdKey)o).getId();
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.getId());
   }
}
