/*
 * Applies a tag edit without touching the original file. It copies sourceFile into a scratch file
 * passed to edit, writes the tags into that copy, and then streams the result to the target's
 * content URI through the editor's content resolver.
 */
package app.tagging;

import android.net.Uri;

import org.jaudiotagger.tag.TagException;
import storage.source.CompositionSource;
import editing.TagEditor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.jaudiotagger.tag.FieldDataInvalidException;

public final class CopyFileWriter implements TagEditor {
   public final TagEditor tagEditor;
   public final CompositionSource target;
   public final FileEditor editor;
   public final File sourceFile;

   public CopyFileWriter(FileEditor editor, File sourceFile, TagEditor tagEditor, CompositionSource target) {
      this.editor = editor;
      this.sourceFile = sourceFile;
      this.tagEditor = tagEditor;
      this.target = target;
   }

   // Copies the source into the given file, writes the tags there and copies the result to the target
   @Override
   public final void edit(Object o) throws IOException, TagException, FieldDataInvalidException {
      FileEditor editor = this.editor;
      File file = (File)o;
      // The argument file is overwritten from sourceFile. The try block closes both streams before
      // the tags are written, so the copy is complete on disk when FileEditor.writeTags opens it.
      try (InputStream input = new FileInputStream(this.sourceFile); OutputStream output = new FileOutputStream(file)) {
         byte[] buffer = new byte[1024];

         while(true) {
            int read = input.read(buffer);
            if (read <= 0) {
               break;
            }

            output.write(buffer, 0, read);
         }
      }

      // Tags go into the scratch file only, and sourceFile is only read.
      FileEditor.writeTags(file, this.tagEditor);
      Uri uri = this.target.uri;
      // Mode wt truncates the target before writing, so a tagged file that is shorter leaves no
      // trailing bytes from the old content.
      try (InputStream input = new FileInputStream(file); OutputStream output = editor.database.contentResolver.openOutputStream(uri, "wt")) {
         byte[] buffer = new byte[1024];

         while(true) {
            int read = input.read(buffer);
            if (read <= 0) {
               break;
            }

            output.write(buffer, 0, read);
         }
      }
   }
}
