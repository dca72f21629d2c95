/*
 * Tag editor that deletes the artwork field of a Tag, and whose change listener only dereferences
 * the incoming Track.
 */
package app.tagging;

import org.jaudiotagger.tag.Tag;

import editing.TagEditor;
import events.Listeners;
import playback.Track;

public final class RemoveArtworkVisitor implements TagEditor, Listeners.ChangeListener {
    @Override
    public void edit(Object obj) {
        ((Tag) obj).deleteArtworkField();
    }

    @Override
    public void onChange(Object obj) {
        ((Track) obj).getClass();
    }
}
