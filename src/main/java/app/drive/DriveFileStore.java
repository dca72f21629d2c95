/*
 * Stores files in Google Drive under a root folder named rootName, on behalf of the CacheStorage
 * base class, with every request going through the DriveRemote client3. downloadById and
 * uploadById carry the byte traffic. Both resolve paths to ids under the root, send data in chunks
 * and report progress into the caller's transfer context. Move, delete and library upload each
 * build a task, wrap it with Retries.wrap and RetryPolicy(1), and hand it with 20 seconds and
 * scheduler ew.a_2.b to ov.u_2. The library snapshot is the file audio_library.json inside the
 * .smp-metadata folder, which readSnapshot reads back and restoreSnapshot writes.
 */
package app.drive;

import caching.CacheIndex;

import com.google.api.services.drive.model.File;

import app.sync.e2_2;

import app.error.UnexpectedStateException;
import app.error.ValidationException;

import files.FileId;

import app.cloud.CloudAccountInfo;

import gateways.StorageGateway;

import policy.RetryPolicy;

import model.Progress;

import retry.Retries;

import storage.sync.CacheStorage;

import app.stream.SizedStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DriveFileStore extends CacheStorage {
    /**
     * Drive client used for every path lookup, request build and account query in this class.
     */
    public final DriveRemote client3;
    /**
     * Name of the top folder that resolveId resolves first on every call, before resolving any
     * path beneath it.
     */
    public final String rootName;

    public DriveFileStore(DriveRemote driveRemote,
                          StorageGateway options,
                          CacheIndex clock,
                          String str) {
        super(options, clock);
        this.client3 = driveRemote;
        this.rootName = str;
    }

    @Override
    public final fv.q_2<CloudAccountInfo> listEntries() {
        return this.client3.getAccountInfo();
    }

    @Override
    public final fv.a_2 emptyCompletable() {
        return ov.g_2.l;
    }

    @Override
    public final tv.s_2 metadataFile() {
        // Looks for the .smp-metadata entry inside rootName, the same folder that restoreSnapshot
        // writes audio_library.json into.
        return this.client3.scanFiles(this.rootName, ".smp-metadata");
    }

    @Override
    public final fv.a_2 moveFile(Object from, Object to,
                                 long j, e2_2 transferContext) {
        // Both ids must be FileId instances; any other type fails here with ClassCastException
        // before a task is built.
        FileId fileId = (FileId) from;
        FileId fileId2 = (FileId) to;
        FileMoveTask moveTask = new FileMoveTask(this, fileId, fileId2);
        // The move runs inside Retries.wrap with RetryPolicy(1); the result goes to ov.u_2 with 20
        // seconds and ew.a_2.b, the same tail that uploadAudioLibrary and deleteFile use.
        ov.s_2 retried = Retries.wrap(new ov.j(moveTask), new RetryPolicy(1));
        vv.b_2 scheduler = ew.a_2.b;
        TimeUnit unit = TimeUnit.SECONDS;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ov.u_2(retried, 20L, unit, scheduler, null);
    }

    @Override
    public final fv.a_2 uploadAudioLibrary() {
        AudioLibraryUploader uploader = new AudioLibraryUploader(this);
        ov.s_2 retried = Retries.wrap(new ov.j(uploader), new RetryPolicy(1));
        // Unlike moveFile, the retried upload is paired with ServiceErrorFilter, which matches
        // only UnexpectedStateException, before it reaches ov.u_2.
        ov.q_2 filtered = new ov.q_2(retried, ServiceErrorFilter.INSTANCE);
        vv.b_2 scheduler = ew.a_2.b;
        TimeUnit unit = TimeUnit.SECONDS;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ov.u_2(filtered, 20L, unit, scheduler, null);
    }

    @Override
    public final fv.a_2 deleteFile(Object file, e2_2 transferContext) {
        FileId fileId = (FileId) file;
        FileDeleteTask deleteTask = new FileDeleteTask(this, fileId);
        ov.s_2 retried = Retries.wrap(new ov.j(deleteTask), new RetryPolicy(1));
        // IoErrorFilter matches UnexpectedStateException, the type that writeStream turns a
        // missing download into.
        ov.q_2 filtered = new ov.q_2(retried, IoErrorFilter.INSTANCE);
        vv.b_2 scheduler = ew.a_2.b;
        TimeUnit unit = TimeUnit.SECONDS;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ov.u_2(filtered, 20L, unit, scheduler, null);
    }

    @Override
    public final void writeStream(FileId fileId, OutputStream outputStream,
                                  e2_2 transferContext) {
        try {
            downloadById(fileId.id, outputStream, transferContext);
        } catch (ValidationException e) {
            throw new UnexpectedStateException();
        }
    }

    @Override
    public final void readSnapshot(ByteArrayOutputStream byteArrayOutputStream)
            throws ValidationException {
        // The snapshot is read by path under rootName, so if the file does not exist the
        // ValidationException reaches the caller unchanged.
        downloadById(".smp-metadata/audio_library.json", byteArrayOutputStream,
                new e2_2(new Progress(0)));
    }

    @Override
    public final void prepareSnapshot() {
    }

    @Override
    public final void restoreSnapshot(ByteArrayInputStream byteArrayInputStream, long j)
            throws Throwable {
        // Writes j bytes from the stream as audio_library.json into .smp-metadata, the path that
        // readSnapshot reads.
        uploadById("audio_library.json", ".smp-metadata", byteArrayInputStream,
                j, new e2_2(new Progress(0)));
    }

    @Override
    public final void writeFile(FileId fileId, InputStream inputStream,
                                SizedStream sizedStream, e2_2 transferContext)
            throws Throwable {
        try {
            String parentId = fileId.getParentId();
            // An empty parent id is turned into null before it reaches uploadById and resolveId.
            String directoryId = parentId.length() == 0 ? null : parentId;
            uploadById(fileId.getName(), directoryId,
                    inputStream, sizedStream.length, transferContext);
            iw.z_2 unit = iw.z_2.a;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                c4.w_2.b(inputStream, throwable);
            }
        }
        inputStream.close();
    }

    public final void downloadById(
            String str,
            OutputStream outputStream,
            e2_2 transferContext)
            throws ValidationException {
        try {
            // Here resolveId gets both flags false, unlike uploads, which pass true for the
            // folder.
            try {
                // gets file id
                String resolveId = resolveId(str, false, false);

                // download
                ku.b_2 client = client3.getClient();
                ku.b_2.b_3 requests = client.new b_3();
                ku.b_2.b_3.c_2 downloadRequest = requests.new c_2(resolveId);
                bu.a_2 mediaDownloader = downloadRequest.t;
                // Download progress flows to transferContext through ProgressReporter, wrapped in
                // SessionHolder and set on the downloader before the request runs.
                mediaDownloader.b = new SessionHolder(new ProgressReporter(transferContext));
                // 2 MiB chunks
                mediaDownloader.c = 2097152;
                downloadRequest.o(outputStream);
                return;
            } catch (FileNotFoundException e) {
                throw new ValidationException();
            } catch (Exception e) {
                throw ErrorMapper.mapException(e);
            }
        } catch (Throwable th) {
            // Every throwable, including the mapped ones above, is rethrown unchanged by
            // sneakyThrow; its return value is never used because sneakyThrow always throws.
            throw sneakyThrow(th);
        }
    }

    public final String resolveId(String path, boolean create, boolean depth) throws FileNotFoundException {
        DriveRemote driveRemote = this.client3;
        // The root folder is resolved on every call from a null parent with both flags true. Its
        // id then becomes the parent against which path is resolved with the caller's flags.
        return driveRemote.resolvePath(path, driveRemote.resolvePath(this.rootName, null, true, true), create, depth);
    }

    public final void uploadById(
            String fileName,
            String directoryId,
            InputStream inputStream,
            long size,
            e2_2 transferContext)
            throws Throwable {
        DriveRemote driveRemote = this.client3;
        try {
            eu.u_2 content = new eu.u_2(inputStream);

            // The target folder is resolved under rootName with both flags true, unlike downloads,
            // which pass false.
            String path = resolveId(directoryId, true, true);
            // Looks up fileName in that folder with both flags false. Null selects the branch that
            // creates a new file; an id selects the branch built from that existing id.
            String findFile = driveRemote.findOrCreateFolder(fileName, path, false, false);
            cu.d_2 driveRequest;

            if (findFile == null) {
                // A new file gets only its name, the generic binary MIME type and the resolved
                // folder as its single parent.
                File fileMetadata = new File()
                        .setName(fileName)
                        .setMimeType("application/octet-stream")
                        .setParents(Collections.singletonList(path));
                ku.b_2 client = driveRemote.getClient();
                String str = client.c_4;
                driveRequest = new ku.b_2.b_3.a_2(client, "POST",
                        "/upload/" + str + "files", fileMetadata, File.class);
                driveRequest.f(content);
            } else {
                ku.b_2 client = driveRemote.getClient();
                ku.b_2.b_3 requests = client.new b_3();
                driveRequest = requests.new e_2(findFile, content);
            }

            bu.b_2 mediaUploader = driveRequest.s;
            // Upload progress reaches transferContext through MediaWriter in mode 0, which records
            // each reported byte count against size as the total.
            mediaUploader.k = new ProviderHolder(new MediaWriter(transferContext, size));
            // 2 MiB chunks
            mediaUploader.n = 2097152;
            File file = (File) driveRequest.c();
        } catch (Exception e) {
            throw ErrorMapper.mapException(e);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
