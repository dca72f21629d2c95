/*
 * Fetches Drive's storage quota from the "about" resource, asking only for the storageQuota field,
 * and turns usage and limit into a QuotaInfo. DriveRemote.getStorageQuota runs it asynchronously
 * with a 20-second limit.
 */
package app.drive;

import app.cloud.QuotaInfo;

import com.google.api.services.drive.model.About;

import java.util.concurrent.Callable;

public final class StorageQuotaFetcher implements Callable<QuotaInfo> {

    public final DriveRemote client;

    public StorageQuotaFetcher(DriveRemote client) {
        this.client = client;
    }

    @Override
    public final QuotaInfo call() throws Exception {
        ku.b_2 drive = client.getClient();

        ku.a_2 request = new ku.a_2(drive, "GET", "about", null, About.class);
        request.m("storageQuota");
        About.StorageQuota quota = request.c().getStorageQuota();

        return new QuotaInfo(quota.getUsage(), quota.getLimit());
    }

}
