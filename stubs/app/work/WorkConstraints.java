// Stand-in for WorkManager's Constraints under the tool-invented name app.work.WorkConstraints; a ba.d_2.
package app.work;

import java.util.Set;

public final class WorkConstraints extends ba.d_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public WorkConstraints(NetworkRequest2 request, NetworkKind networkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        super(request, networkType.standIn(), requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
                requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }
}
