/*
 * Ignores the value it receives and calls f with zero on the progress object passed in by its
 * creator.
 */
package app.tagging;

public final class CountResetter implements jv.g_2 {
   public final fw.b_2 progress;

   public CountResetter(fw.b_2 progress) {
      this.progress = progress;
   }

   @Override
   public final void accept(Object o) {
      gv.c_2 disposable = (gv.c_2)o;
      this.progress.f(0L);
   }
}
