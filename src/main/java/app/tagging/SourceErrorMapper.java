/*
 * Maps a thrown error to a FailedOperation that carries the error, the editor's database resolver
 * and the URI of each item, with the URIs found by the editor's file locator. The operation is
 * wrapped in ov.j and returned.
 */
package app.tagging;

import media.MediaItem;
import paths.ContentPathResolver;
import app.storage.FailedOperation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SourceErrorMapper implements jv.j {
   public final FileEditor editor;
   public final List items;

   public SourceErrorMapper(FileEditor editor, List items) {
      this.editor = editor;
      this.items = items;
   }

   @Override
   public final Object apply(Object o) {
      Throwable error = (Throwable)o;
      FileEditor editor = this.editor;
      ContentPathResolver resolver = editor.database;
      FileLocator locator = editor.fileLocator;
      List items = this.items;
      Iterator iterator = items.iterator();

      ArrayList uris;
      // Builds one URI per item in list order; an empty list gives an empty URI list.
      for(uris = new ArrayList(items.size()); iterator.hasNext(); uris.add(locator.toUri((MediaItem)iterator.next()))) {
         ;
      }

      FailedOperation operation = new FailedOperation(error, resolver, uris);
      return new ov.j(operation);
   }
}
