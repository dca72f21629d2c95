/*
 * Scan state carrying a count of missing compositions. equals and hashCode use only count, so two
 * instances with count 4 are equal and hash alike, and either can stand in for the other as a map
 * key or set member.
 */
package scan.state;

import g1.p2_2;

public final class MissingCompositions implements ScanState {
   public final int count;

   public MissingCompositions(int count) {
      this.count = count;
   }

   @Override
   public boolean equals(Object data) {
      if (this == data) {
         return true;
      } else if (!(data instanceof MissingCompositions)) {
         return false;
      } else {
         MissingCompositions that = (MissingCompositions)data;
         return this.count == that.count;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public String toString() {
      return p2_2.c("MissingCompositions(count=", this.count, ")");
   }
}
