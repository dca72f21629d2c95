/*
 * Turns a finished task into a CallRecord and posts it, wrapped in a PendingReport with batching
 * parameters, as message 18 to the ApiManager's handler. Nothing is reported unless the manager is
 * active, the reporting config is absent or enabled, a connection exists for apiKey and its
 * binding is a ServiceClient. Batch settings come from ReportingConfigStore, or default to 5000
 * ms, 100 and version 0 when no config exists. For an unbound service with connection details,
 * findThrottleConfig must approve the call or the report is dropped.
 */
package app.gms.api;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

import gmsclient.ApiDescriptor;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.ConnectionResult;
import gmsservice.CallRecord;
import gmsservice.ConnectionDetails;
import gmsservice.ReportingConfig;
import gmsservice.ReportingConfigStore;
import gmsservice.ServiceClient;
import gmsservice.ThrottleConfig;
import gmstasks.TaskCompletionCallback;
import ls.t_2;

public final class ResultReporter implements TaskCompletionCallback {
    public final ClientKey apiKey;
    /**
     * Used both as the id matched against the throttle allow and block lists and as the record's
     * first field.
     */
    public final int generation;
    public final ApiManager manager;
    /**
     * An elapsedRealtime reading; onTaskComplete subtracts it from the current one.
     */
    public final long startElapsed;
    public final long windowMs;

    public ResultReporter(ApiManager apiManager, int i, ClientKey clientKey, long j, long j2) {
        this.manager = apiManager;
        this.generation = i;
        this.apiKey = clientKey;
        this.windowMs = j;
        this.startElapsed = j2;
    }

    /**
     * Returns the throttle config only when it is enabled, lets method id i through and the
     * connection's callCount is below maxCalls; otherwise null. A non-null allow list takes
     * precedence, and the block list is then ignored.
     */
    public static ThrottleConfig findThrottleConfig(ClientConnection clientConnection, ServiceClient serviceClient, int i) {
        ThrottleConfig throttleConfig;
        ConnectionDetails connectionDetails = serviceClient.connectionDetails;
        if (connectionDetails == null) {
            throttleConfig = null;
        } else {
            throttleConfig = connectionDetails.throttleConfig;
        }
        if (throttleConfig == null || !throttleConfig.enabled) {
            return null;
        }
        int[] iArr = throttleConfig.allowedMethods;
        int i2 = 0;
        if (iArr != null) {
            // with an allow list the method has to be on it
            while (i2 < iArr.length) {
                if (iArr[i2] == i) {
                    break;
                }
                i2++;
            }
            // Example: with allowed {3, 7} and i = 5, i2 runs to 2, the array length, so null is
            // returned.
            if (i2 >= iArr.length) {
                return null;
            }
        } else {
            int[] iArr2 = throttleConfig.blockedMethods;
            // With no allow list, a null block list lets every method through.
            if (iArr2 != null) {
                while (i2 < iArr2.length) {
                    if (iArr2[i2] == i) {
                        return null;
                    }
                    i2++;
                }
            }
        }
        // Example: callCount 10 with maxCalls 10 fails, while 9 passes.
        if (clientConnection.callCount < throttleConfig.maxCalls) {
            return throttleConfig;
        }
        return null;
    }

    @Override // gmstasks.TaskCompletionCallback
    public final void onTaskComplete(t_2 taskResult) {
        int extErrorCode = 0;
        int statusCode;
        long currentTimeMillis;
        long j = this.windowMs;
        ApiManager apiManager = this.manager;
        if (apiManager.isActive()) {
            ReportingConfig reportingConfig = ReportingConfigStore.getInstance().config;
            if (reportingConfig == null || reportingConfig.enabled) {
                ClientConnection clientConnection = (ClientConnection) apiManager.connections.get(this.apiKey);
                if (clientConnection != null) {
                    ApiDescriptor.Binding binding = clientConnection.binding;
                    if (binding instanceof ServiceClient) {
                        ServiceClient serviceClient = (ServiceClient) binding;
                        boolean z = j > 0;
                        int i = serviceClient.clientVersion;
                        int i2;
                        int i3;
                        int i4;
                        if (reportingConfig != null) {
                            // Timing needs both a positive windowMs and collectTiming.
                            z &= reportingConfig.collectTiming;
                            i3 = reportingConfig.batchPeriodMs;
                            i4 = reportingConfig.maxBatchSize;
                            i2 = reportingConfig.version;
                            // For an unbound service the throttle config replaces the timing flag
                            // and the batch size, ignoring the reporting config's collectTiming;
                            // the lookup is skipped entirely when no reporting config exists.
                            if (serviceClient.connectionDetails != null && !serviceClient.isBound()) {
                                ThrottleConfig findThrottleConfig = findThrottleConfig(clientConnection, serviceClient, this.generation);
                                if (findThrottleConfig == null) {
                                    return;
                                }
                                z = findThrottleConfig.collectTiming && j > 0;
                                i4 = findThrottleConfig.maxCalls;
                            }
                        } else {
                            i3 = 5000;
                            i4 = 100;
                            i2 = 0;
                        }
                        // Stays -1 unless timing is collected.
                        int elapsed = -1;
                        if (taskResult.isSuccessful()) {
                            statusCode = 0;
                        } else {
                            Exception exception = taskResult.getException();
                            // Failures carry the status code and the connection result's error
                            // code, or -1 when there is none; any other exception is reported as
                            // code 101 with -1.
                            if (exception instanceof ApiException) {
                                Status status = ((ApiException) exception).status;
                                statusCode = status.l;
                                ConnectionResult connectionOutcome = status.o;
                                if (connectionOutcome != null) {
                                    extErrorCode = connectionOutcome.errorCode;
                                } else {
                                    extErrorCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                extErrorCode = -1;
                            }
                        }
                        if (z) {
                            long j2 = this.startElapsed;
                            currentTimeMillis = System.currentTimeMillis();
                            // Example: startElapsed 10000 and elapsedRealtime 10250 give 250; the
                            // difference is truncated to int.
                            elapsed = (int) (SystemClock.elapsedRealtime() - j2);
                        } else {
                            // Without timing, windowMs and the wall-clock time are both sent as 0.
                            j = 0;
                            currentTimeMillis = 0;
                        }
                        CallRecord callRecord = new CallRecord(this.generation, statusCode, extErrorCode, j, currentTimeMillis, null, null, i, elapsed);
                        // Order: record, config version, batch period, batch size.
                        PendingReport pendingReport = new PendingReport(callRecord, i2, i3, i4);
                        Handler handler = apiManager.handler;
                        handler.sendMessage(handler.obtainMessage(18, pendingReport));
                    }
                }
            }
        }
    }
}
