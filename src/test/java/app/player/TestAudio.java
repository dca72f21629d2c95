package app.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The device's audio for the player tests: DeviceMediaPlayer gives MediaPlayer the playback params a
 * device has once prepared (Robolectric's native stub answers null). And a tiny valid PCM WAV (8 kHz mono, 8 bit) in the app's files dir, known to the device's players. */
public final class TestAudio {
    public static Uri wav(Context context, String name, int millis) throws Exception {
        int samples = 8 * millis;
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
        Uri uri = Uri.fromFile(file);
        DataSource source = DataSource.toDataSource(context, uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(millis, 0));
        return uri;
    }

    /** The MediaStore file of library composition id: a WAV of millis at its content uri. */
    public static Uri stored(Context context, long id, int millis) throws Exception {
        byte[] bytes = java.nio.file.Files.readAllBytes(new File(wav(context, id + ".wav", millis).getPath()).toPath());
        Uri uri = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
        org.robolectric.Shadows.shadowOf(context.getContentResolver()).registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(bytes));
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        return uri;
    }

    @Implements(MediaPlayer.class)
    public static class DeviceMediaPlayer extends ShadowMediaPlayer {
        @Implementation
        protected PlaybackParams getPlaybackParams() {
            if (getState() == State.IDLE || getState() == State.INITIALIZED) {
                throw new IllegalStateException();
            }
            return new PlaybackParams();
        }
    }

    /** Runs the main looper until t ends (work hops between the io, computation and main threads). */
    public static <T extends io.reactivex.rxjava3.observers.BaseTestConsumer<?, ?>> T settle(T t) throws InterruptedException {
        for (int i = 0; i < 300 && !t.await(5, java.util.concurrent.TimeUnit.MILLISECONDS); i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        return t;
    }
}
