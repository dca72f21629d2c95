/*
 * Immutable cache record holding an id, type, timestamp, flags, a path, an optional parent id, a
 * mode, a storage source and three values of type T. Equality compares every field, while hashing
 * uses the id alone.
 */
package app.cache;

import files.FileId;
import app.storage.StorageInfo;

public final class CacheEntry<T> {
   public final long id;
   public final long addTime;
   public final int type;
   public final int flags;
   public final String path;
   public final Long parentId;
   public final CacheMode kind;
   public final StorageInfo source;
   public final T first;
   public final T second;
   public final T third;

   /**
    * The three FileId arguments are stored through an unchecked cast to T, so reading first,
    * second or third as T only works when T is FileId or a supertype of it.
    */
   public CacheEntry(long id, int type, long addTime, int flags, String path, Long parentId, CacheMode kind, StorageInfo source, FileId first, FileId second, FileId third) {
      this.id = id;
      this.type = type;
      this.addTime = addTime;
      this.flags = flags;
      this.path = path;
      this.parentId = parentId;
      this.kind = kind;
      this.source = source;
      this.first = (T) first;
      this.second = (T) second;
      this.third = (T) third;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (!(o instanceof CacheEntry)) {
            return false;
         } else {
            CacheEntry other = (CacheEntry)o;
            // Primitives and kind are compared with ==, the other fields with Objects.equals, so
            // two null paths or two null parent ids count as equal. The raw instanceof lets
            // entries with different T match.
            return this.id == other.id && this.type == other.type && this.addTime == other.addTime && this.flags == other.flags
                  && java.util.Objects.equals(this.path, other.path) && java.util.Objects.equals(this.parentId, other.parentId)
                  && this.kind == other.kind && java.util.Objects.equals(this.source, other.source) && java.util.Objects.equals(this.first, other.first)
                  && java.util.Objects.equals(this.second, other.second) && java.util.Objects.equals(this.third, other.third);
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes only the id: equal entries have equal ids.
      return Long.hashCode(this.id);
   }
}
