package editing;

import java.io.IOException;

import org.jaudiotagger.tag.TagException;

/** One change to the tag of an audio file (or to a working copy of the file); FileEditor runs it. */
public interface TagEditor<T> {
    void edit(T target) throws IOException, TagException;
}
