/*
 * Scan state naming the composition under scan; equals compares compositions through l_2.a, while
 * hashCode hashes only composition.id.
 */
package scan.state;

import gi.Composition;

import xw.l_2;

public final class ScannerRunning implements ScanState {
   public final Composition composition;

   public ScannerRunning(Composition composition) {
      this.composition = composition;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScannerRunning)) {
         return false;
      } else {
         ScannerRunning that = (ScannerRunning) other;
         return l_2.a(this.composition, that.composition);
      }
   }

   @Override
   public int hashCode() {
      // Compositions that equals treats as equal must share an id, or equal states would hash
      // differently.
      return Long.hashCode(this.composition.id);
   }

   @Override
   public String toString() {
      return "ScannerRunning(composition=" + this.composition + ")";
   }
}
