/*
 * Builds four tagged audio files (WAV, FLAC, MP3, WAV) with matching library rows. It then renames
 * through the album, artist and genre editors and reads each file back with jaudiotagger. Renames
 * finish asynchronously, so every check polls with TagFiles.await, pairing the string from tags()
 * with what the open screens show. The artist editor is reached from the artists list through a
 * songs list's toolbar, and the genre editor from a genre screen; both go through edit().
 */
package com.github.belnono.musicplayer.ui.editor;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;
import static app.tagging.TagFiles.enter;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import app.genreitems.GenreItemsFragment;
import app.pair.TrackInfo;
import app.playlist.view.CompositionsListFragment;
import app.tagging.TagFiles;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.editor.album.AlbumEditorActivity;
import java.io.File;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import ui.list2.ArtistsListFragment;

/** An album, an artist and a genre are renamed in each of their files (WAV, FLAC, MP3); the library's screens follow. */
@RunWith(RobolectricTestRunner.class)
public class NameEditorsJobTest {
    private static final String[] FILES = {"a.wav", "b.flac", "c.mp3", "d.wav"};

    /** The field of each file, "-" while one is being written. */
    private static String tags(FieldKey key) {
        // Joins each file's first value for the key with single spaces, in FILES order; for ALBUM
        // at the start that gives "One One One Two". A file lacking the field adds only a space,
        // so after the album-artist edit the fourth file's empty value is trimmed off and the
        // result is "Band Band Band". A read failure on any file returns "-" at once, so an await
        // keeps retrying.
        StringBuilder text = new StringBuilder();
        for (String file : FILES) {
            try {
                text.append(AudioFileIO.read(new File(RuntimeEnvironment.getApplication().getFilesDir(), file)).getTag().getFirst(key)).append(' ');
            } catch (Exception e) {
                return "-";
            }
        }
        return text.toString().trim();
    }

    /** Taps the screen's edit menu entry and opens the editor it starts. */
    private static Activity edit(View screen, Class<? extends Activity> editor) {
        // Fires the toolbar's menu_edit action, takes the intent it started, checks that the
        // intent names the expected editor class, and builds that editor from it.
        find(screen, AdvancedToolbar.class).getMenu().performIdentifierAction(R.id.menu_edit, 0);
        Intent started = Shadows.shadowOf((Activity) screen.getContext()).getNextStartedActivity();
        assertEquals(editor.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(editor, started).setup().get();
    }

    @Test
    public void albumArtistAndGenreAreRenamedInEachFile() throws Exception {
        TagFiles.registerMediaStore();
        for (int i = 0; i < 4; i++) {
            // Index 1 becomes FLAC, index 2 MP3, and indexes 0 and 3 WAV. Every file gets artist
            // Ann and genre Rock, and files 0 to 2 get album One while file 3 gets album Two. The
            // tags are committed into the file, then a library composition and a tags row are made
            // with id i + 1.
            File file = i == 1 ? TagFiles.flac(FILES[i], i + 1) : i == 2 ? TagFiles.mp3(FILES[i], i + 1) : TagFiles.wav(FILES[i], i + 1);
            AudioFile audio = AudioFileIO.read(file);
            Tag tag = audio.getTagOrCreateAndSetDefault();
            String album = i < 3 ? "One" : "Two";
            tag.setField(FieldKey.ARTIST, "Ann");
            tag.setField(FieldKey.ALBUM, album);
            tag.setField(FieldKey.GENRE, "Rock");
            audio.setTag(tag);
            audio.commit();
            TagFiles.composition(i + 1, i + 1, null, null);
            dao().updateTags(i + 1, new TrackInfo(FILES[i], "Ann", album, null, 1, null, null, null, null, new String[] {"Rock"}));
        }

        // Album One's id is read from the database, since the rows were made through updateTags
        // without known album ids.
        long one = dao().queryLong("SELECT id FROM albums WHERE name = 'One'");
        AlbumEditorActivity albumEditor = Robolectric.buildActivity(AlbumEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlbumEditorActivity.class).putExtra(AlbumEditorActivity.ALBUM_ID, one)).setup().get();
        TextView name = albumEditor.findViewById(R.id.name);
        // The editor loads its data asynchronously, so the name must show "One" before a new one
        // is entered.
        await(() -> name.getText().toString().equals("One"));
        enter(name, "Uno");
        // Only the three files of album One change: "Uno Uno Uno Two".
        await(() -> tags(FieldKey.ALBUM).equals("Uno Uno Uno Two") && name.getText().toString().equals("Uno"));
        TextView albumArtist = albumEditor.findViewById(R.id.album_artist);
        enter(albumArtist, "Band");
        await(() -> tags(FieldKey.ALBUM_ARTIST).equals("Band Band Band") && albumArtist.getText().toString().equals("Band"));

        ArtistsListFragment artists = open(ArtistsListFragment.class, null);
        ListView list = find(artists.getView(), ListView.class);
        // The list now holds two artists, with Ann first and the new album artist Band as the
        // other.
        await(() -> list.getCount() == 2 && "Ann".equals(list.getItemAtPosition(0)));
        androidx.fragment.app.FragmentManager screens = artists.requireActivity().getSupportFragmentManager();
        // Clicking Ann opens a songs list as the first fragment, which must hold all four files
        // before its edit entry is used.
        list.performItemClick(null, 0, 0);
        await(() -> screens.getFragments().get(0) instanceof CompositionsListFragment);
        View songs = screens.getFragments().get(0).getView();
        await(() -> find(songs, ListView.class).getCount() == 4);
        Activity artistEditor = edit(songs, artisteditor.ArtistEditorActivity.class);
        enter(artistEditor.findViewById(R.id.name), "Bea");
        // Every file had artist Ann, so the rename reaches all four.
        await(() -> tags(FieldKey.ARTIST).equals("Bea Bea Bea Bea"));
        ListView after = find(open(ArtistsListFragment.class, null).getView(), ListView.class);
        // After the rename the list holds Band and Bea, in that order.
        await(() -> after.getCount() == 2 && "Band".equals(after.getItemAtPosition(0)) && "Bea".equals(after.getItemAtPosition(1)));

        GenreItemsFragment genre = open(GenreItemsFragment.class, dao().queryLong("SELECT id FROM genres WHERE name = 'Rock'"));
        Activity genreEditor = edit(genre.getView(), genreeditor.GenreEditorActivity.class);
        // Toasts are reset so that the refusal shows up as a new toast.
        ShadowToast.reset();
        enter(genreEditor.findViewById(R.id.name), "Jazz, Pop"); // a comma would make two genres: refused
        await(() -> ShadowToast.getLatestToast() != null);
        // The refused name changes no file.
        assertEquals("Rock Rock Rock Rock", tags(FieldKey.GENRE));
        enter(genreEditor.findViewById(R.id.name), "Jazz");
        // Done once every file reads Jazz and the genre screen's first TextView shows the new
        // name.
        await(() -> tags(FieldKey.GENRE).equals("Jazz Jazz Jazz Jazz") && find(genre.getView(), TextView.class).getText().toString().equals("Jazz"));
    }
}
