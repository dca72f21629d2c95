/*
 * Maps each MediaItem to a SetAlbumTask that uses the stored value. The task is wrapped in ov.j
 * and combined into an ov.r_2 with a CountResetter on the shared progress object and two lv.a_2
 * constants.
 */
package app.tagging;

import media.MediaItem;

public final class TagItemMapper implements jv.j {
   public final FileEditor editor;
   public final String value;
   public final fw.b_2 progress;

   public TagItemMapper(FileEditor editor, String value, fw.b_2 progress) {
      this.editor = editor;
      this.value = value;
      this.progress = progress;
   }

   @Override
   public final Object apply(Object o) {
      MediaItem item = (MediaItem)o;
      FileEditor editor = this.editor;
      String value = this.value;
      return new ov.r_2(new ov.j(new SetAlbumTask(editor, item, value)), new CountResetter(this.progress), lv.a_2.d, lv.a_2.c);
   }
}
