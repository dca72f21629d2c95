package app.image2;

import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import app.library.LibraryRows;
import libraryfolders.LibraryFoldersFragment;
import app.db.query.LibraryDao;
import app.tagging.TagFiles;
import injection.AppComponentFactory;
import java.io.ByteArrayOutputStream;
import java.io.File;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.images.Artwork;
import org.jaudiotagger.tag.images.ArtworkFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J62: a composition row of the folders browser shows the cover embedded in its file. */
@RunWith(RobolectricTestRunner.class)
public class CoverJobTest {
    @Test
    public void rowShowsTheEmbeddedCover() throws Exception {
        TagFiles.registerMediaStore();
        File file = TagFiles.wav("covered.wav", 501);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AudioFile audio = AudioFileIO.read(file);
        Tag tag = audio.getTagOrCreateAndSetDefault();
        Artwork artwork = ArtworkFactory.getNew();
        artwork.setBinaryData(png.toByteArray());
        artwork.setMimeType("image/png");
        tag.setField(artwork);
        audio.commit();

        LibraryDao dao = new LibraryDao(AppComponentFactory.component.libraryDatabaseProvider.get());
        String folder = file.getParent();
        dao.update("INSERT INTO volumes (storageKey, path, isPrimary) VALUES (?, ?, 0)", folder, folder);
        TagFiles.composition(1, 501, null, null);
        dao.update("UPDATE compositions SET folderId = ?, fileName = 'covered.wav' WHERE id = 1", dao.requireFolderId(folder));

        ViewGroup screen = (ViewGroup) LibraryRows.open(LibraryFoldersFragment.class, dao.requireFolderId(folder)).getView();
        ListView list = (ListView) screen.getChildAt(2);
        await(() -> list.getCount() == 1 && cover(list) != null);
        assertEquals(7, cover(list).getWidth());
        assertEquals(5, cover(list).getHeight());
    }

    private static Bitmap cover(ListView list) {
        list.layout(0, 0, 480, 800);
        if (list.getChildCount() == 0) return null;
        ImageView view = (ImageView) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        return view.getDrawable() instanceof BitmapDrawable d ? d.getBitmap() : null;
    }
}
