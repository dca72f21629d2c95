package sync.filter;

import java.util.Set;

public final class IdRangeFilter {
   public final Long fromId;
   public final Long toId;
   public final Set<String> tags;

   /**
    * Mask 7 sets all three bits, so the default filter has every field null.
    */
   public IdRangeFilter() {
      this(7, null, null, null);
   }

   // Each set bit of the mask replaces the matching argument with null.
   public IdRangeFilter(int mask, Long fromId, Long toId, Set tags) {
      Long resolvedFromId = (mask & 1) != 0 ? null : fromId;
      Long resolvedToId = (mask & 2) != 0 ? null : toId;
      Set resolvedTags = (mask & 4) != 0 ? null : tags;
      this.fromId = resolvedFromId;
      this.toId = resolvedToId;
      this.tags = resolvedTags;
   }
}
