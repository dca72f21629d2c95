package network;

import android.content.Context;
import app.drive.DriveProvider;
import app.dropbox.DropboxCodec;
import java.util.HashMap;
import java.util.Map;
import syncrecords.SyncRecordsSource;
import syncrepo.DownloadController;

/**
 * The remote storage clients by storage type: 2 is Dropbox, 1 is Google Drive, which is offered
 * only in test and debuggable builds.
 */
public final class NetworkSource {
    public final Map<Integer, Object> providers = new HashMap<>();

    public NetworkSource(Context context, DownloadController downloadController, SyncRecordsSource syncRecordsSource,
            fv.p_2 ioScheduler, boolean googleDriveEnabled, boolean isDebug) {
        providers.put(2, new DropboxCodec(downloadController, syncRecordsSource));
        if (googleDriveEnabled || isDebug) {
            providers.put(1, new DriveProvider(context, downloadController, syncRecordsSource, ioScheduler));
        }
    }
}
