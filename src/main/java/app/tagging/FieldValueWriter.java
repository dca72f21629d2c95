/*
 * Serves two roles, depending on what the constructor received: a tag edit that sets or clears one
 * field, or a slide listener that forwards offsets to another callback.
 */
package app.tagging;

import editing.TagEditor;
import ui.panels.PanelStack;
import ui.slidable.SlidablePanels;

import org.jaudiotagger.tag.FieldDataInvalidException;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

// Holds either a field value and its key, or a panel stack and a slide callback
public final class FieldValueWriter implements TagEditor, SlidablePanels.SlideCallback {
   public final Object value;
   public final Object key;

   public FieldValueWriter(Object value, Object key) {
      this.value = value;
      this.key = key;
   }

   @Override
   public void edit(Object o) throws FieldDataInvalidException {
      Tag tag = (Tag)o;
      o = this.value;
      Object keyObject = this.key;
      String text = (String)o;
      FieldKey fieldKey = (FieldKey)keyObject;
      // A null value removes the field entirely instead of writing an empty string.
      if (text == null) {
         tag.deleteField(fieldKey);
      } else {
         tag.setField(fieldKey, text);
      }

   }

   @Override
   public void onSlide(float offset) {
      PanelStack stack = (PanelStack)this.value;
      SlidablePanels.SlideCallback callback = (SlidablePanels.SlideCallback)this.key;
      // Offsets are forwarded only while the stack has at most two entries; with three or more
      // entries, slide events are dropped.
      if (stack.entries.size() <= 2) {
         callback.onSlide(offset);
      }

   }
}
