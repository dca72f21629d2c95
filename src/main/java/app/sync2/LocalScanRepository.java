package app.sync2;

import app.remote.RemoteFileEntry;
import app.restrictions.RestrictedDirectoryException;
import app.storage.StorageCredentials;
import files.FileId;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the local-root scans (VolumeScanner, ExternalStorageScanner) read: file times from the file
 * system, the change detector, and the remote clients by storage type.
 */
public final class LocalScanRepository {
    public final LocalIndex localIndex;
    public final ChangeDetector changeDetector;
    public final ClientFactory clientFactory;

    public LocalScanRepository(ClientFactory clientFactory) {
        this.localIndex = new LocalIndex();
        this.changeDetector = new ChangeDetector();
        this.clientFactory = clientFactory;
    }

    /** Last-modified times of local files; folders are volume paths without the leading "/". */
    public static final class LocalIndex {
        public long lastModified(String folderPath, String fileName) {
            return new File("/" + folderPath, fileName).lastModified();
        }
    }

    /** Entries new or changed since the previous scan; the scan then becomes the previous one. */
    public static final class ChangeDetector {
        private final Map<String, Long> known = new HashMap<>();

        public tv.m_2<List<RemoteFileEntry>> detectChanges(List<RemoteFileEntry> entries) {
            return new tv.m_2<>(() -> {
                synchronized (known) {
                    List<RemoteFileEntry> changed = new ArrayList<>();
                    Map<String, Long> scanned = new HashMap<>();
                    for (RemoteFileEntry entry : entries) {
                        scanned.put(entry.path, entry.lastModified);
                        Long before = known.get(entry.path);
                        if (before == null || before != entry.lastModified) {
                            changed.add(entry);
                        }
                    }
                    known.clear();
                    known.putAll(scanned);
                    return changed;
                }
            });
        }
    }

    /** The remote side of one storage type. */
    public interface ClientFactory {
        Connector forType(int type);
    }

    public interface Connector {
        Client connect(StorageCredentials credentials);
    }

    public interface Client {
        /** Files below path keyed by their path relative to it; folders named excludedFolder are left out. */
        tv.s_2<Map<FileId, ?>> listDirectory(String path, String excludedFolder);
    }

    /** The remote files that would land outside the media folders when synced to the storage root. */
    public static final class ListingMapper<T> implements io.reactivex.rxjava3.functions.Function<Map<FileId, ?>, List<FileId>> {
        public final LocalScanRepository deps;
        public final List<String> mediaDirs;

        public ListingMapper(LocalScanRepository deps, List<String> mediaDirs) {
            this.deps = deps;
            this.mediaDirs = mediaDirs;
        }

        @Override
        public List<FileId> apply(Map<FileId, ?> files) {
            List<FileId> outside = new ArrayList<>();
            for (FileId file : files.keySet()) {
                String path = file.path.startsWith("/") ? file.path.substring(1) : file.path;
                int slash = path.indexOf('/');
                if (slash < 0 || !mediaDirs.contains(path.substring(0, slash))) {
                    outside.add(file);
                }
            }
            return outside;
        }
    }

    /** Completes when no remote file lies outside the media folders; fails otherwise. */
    public static final class ListingFallback<T> implements io.reactivex.rxjava3.functions.Function<List<FileId>, fv.a_2> {
        public final List<String> mediaDirs;

        public ListingFallback(List<String> mediaDirs) {
            this.mediaDirs = mediaDirs;
        }

        @Override
        public fv.a_2 apply(List<FileId> outside) {
            return outside.isEmpty() ? ov.g_2.l : fv.a_2.j(new RestrictedDirectoryException(mediaDirs));
        }
    }
}
