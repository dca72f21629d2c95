/*
 * Checks a local folder path against external storage and produces its listing. A path on no known
 * volume fails. A path below the external storage root must sit inside one of the audio-related
 * public directories, or it fails with RestrictedDirectoryException. The root itself is listed
 * remotely with the stored credentials, and any other accepted path yields the shared value
 * ov.g_2.l.
 */
package app.sync2;

import android.os.Build;
import android.os.Environment;

import app.paths.UnknownVolumeException;
import app.restrictions.RestrictedDirectoryException;
import app.storage.StorageCredentials;
import volumes.StorageVolumeInfo;

import java.util.ArrayList;
import java.util.List;

public final class ExternalStorageScanner implements jv.l_2 {
    public final String localPath;
    public final LocalScanRepository deps;
    public final StorageCredentials credentials;
    public final String remotePath;

    public ExternalStorageScanner(String localPath, LocalScanRepository deps,
                                  StorageCredentials credentials, String remotePath) {
        this.localPath = localPath;
        this.deps = deps;
        this.credentials = credentials;
        this.remotePath = remotePath;
    }

    @Override
    public final Object get() {
        try {
            String localPath = this.localPath;
            // A null parse result stops the scan with UnknownVolumeException before any of the
            // path checks run.
            if (StorageVolumeInfo.Companion.parse(localPath) == null) {
                throw new UnknownVolumeException(null);
            }

            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            String trimmedRoot = fx.p_2.G(rootPath, new char[]{'/'});

            List<String> mediaDirs = j3.w_2.i(
                    new String[]{
                            Environment.DIRECTORY_MUSIC,
                            Environment.DIRECTORY_PODCASTS,
                            Environment.DIRECTORY_RINGTONES,
                            Environment.DIRECTORY_ALARMS,
                            Environment.DIRECTORY_NOTIFICATIONS});

            // Audiobooks and Recordings are added only from API 29 and API 31, the levels where
            // these Environment constants first exist.
            if (Build.VERSION.SDK_INT >= 29)
                mediaDirs.add(Environment.DIRECTORY_AUDIOBOOKS);
            if (Build.VERSION.SDK_INT >= 31)
                mediaDirs.add(Environment.DIRECTORY_RECORDINGS);

            List<String> mediaRoots = new ArrayList<>(jw.p_2.m(mediaDirs));
            // Each name is joined to the trimmed root, so 'Music' becomes '<root>/Music'.
            for (String directory : mediaDirs) {
                mediaRoots.add(trimmedRoot + "/" + directory);
            }

            // A path below the external storage root must lie inside one of the media directories.
            if (localPath.startsWith(trimmedRoot) && !localPath.equals(trimmedRoot)) {
                boolean insideMediaRoot = false;
                for (String mediaRoot : mediaRoots) {
                    // A match needs either this first test or a prefix that ends in '/', so
                    // '<root>/Music/Rock' passes while a sibling such as '<root>/Musical' does
                    // not.
                    if (xw.l_2.a(mediaRoot, localPath) || localPath.startsWith(mediaRoot + "/")) {
                        insideMediaRoot = true;
                        break;
                    }
                }
                if (!insideMediaRoot) {
                    throw new RestrictedDirectoryException(mediaDirs);
                }
            }

            if (localPath.equals(trimmedRoot)) {
                LocalScanRepository deps = this.deps;
                StorageCredentials credentials = this.credentials;

                // The client is picked by credential type, connected with the credentials and
                // asked to list remotePath. The listing is then mapped by ListingMapper with the
                // media names, and ListingFallback, given the same names, is attached through
                // tv.k_2.
                tv.s_2 listDir = deps.clientFactory.forType(credentials.getType())
                        .connect(credentials)
                        .listDirectory(remotePath, null);

                LocalScanRepository.ListingMapper mapper = new LocalScanRepository.ListingMapper<>(deps, mediaDirs);
                tv.o_2 map = new tv.o_2<>(listDir, mapper);

                LocalScanRepository.ListingFallback fallback = new LocalScanRepository.ListingFallback<>(mediaDirs);
                return new tv.k_2<>(map, fallback);
            } else {
                ov.g_2 empty = ov.g_2.l;

                return empty;
            }
        } catch (Throwable thrown) {
            // Throwables pass through unwrapped, so callers see the original exception types,
            // checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
