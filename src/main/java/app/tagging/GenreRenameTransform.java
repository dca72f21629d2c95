/*
 * Maps each MediaItem to a SetTagPairTask for that item, passing the stored values in the order
 * secondValue then firstValue. The task is wrapped in ov.j and combined into an ov.r_2 with a
 * CountResetter on the shared progress object and two lv.a_2 constants.
 */
package app.tagging;

import media.MediaItem;

public final class GenreRenameTransform implements jv.j {
   public final FileEditor editor;
   public final String firstValue;
   public final String secondValue;
   public final fw.b_2 progress;

   public GenreRenameTransform(FileEditor editor, String firstValue, String secondValue, fw.b_2 progress) {
      this.editor = editor;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.progress = progress;
   }

   @Override
   public final Object apply(Object o) {
      MediaItem item = (MediaItem)o;
      FileEditor editor = this.editor;
      String firstValue = this.firstValue;
      String secondValue = this.secondValue;
      return new ov.r_2(new ov.j(new SetTagPairTask(editor, item, secondValue, firstValue)), new CountResetter(this.progress), lv.a_2.d, lv.a_2.c);
   }
}
