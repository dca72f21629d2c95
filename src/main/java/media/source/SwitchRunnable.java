/*
 * Runnable that carries one of two jobs, selected by switchId, with both payloads stored as
 * untyped Objects and cast only at run time.
 */
package media.source;

import extractor.SeekMap;
import memory.Callback;
import updates.UpdateTask;
import workers.Worker;

public final class SwitchRunnable implements Runnable {

    public final int switchId;
    public final Object first;
    public final Object second;

    public SwitchRunnable(int switchId, Object first, Object second) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
    }

    // 0 hands a seek map to a period; any other id runs an update task and then completes the callback.
    @Override
    public final void run() {
        switch (switchId) {
            case 0:
                ProgressivePeriod period = (ProgressivePeriod) first;
                SeekMap sourceInfo = (SeekMap) second;
                // When header metadata is present, the period gets an unseekable map with unset
                // duration in place of the given one.
                period.seekMap =
                        period.headerMetadata == null ? sourceInfo : new SeekMap.Unseekable(-9223372036854775807L);
                // The duration still comes from the given map, even when an unseekable map was
                // stored.
                period.durationUs = sourceInfo.getDurationUs();
                // The period counts as live only when its length is unknown and the map's duration
                // is unset.
                period.isLive = !period.lengthKnown && sourceInfo.getDurationUs() == -9223372036854775807L;
                period.dataType = period.isLive ? 7 : 1;
                // An already prepared period reports the new info to its listener; otherwise this
                // may let preparation finish now.
                if (period.prepared) {
                    period.listener.onSourceInfoRefreshed(period.durationUs, sourceInfo, period.isLive);
                } else {
                    period.maybeFinishPrepare();
                }
                break;
            default:
                UpdateTask updateTask = (UpdateTask) first;
                Callback memoryCallback = (Worker.Completion) second;
                // Any Exception from the task is swallowed, so complete still runs after a failing
                // update.
                try {
                    updateTask.run();
                } catch (Exception ignore) {}
                memoryCallback.complete();
                break;
        }
    }
}
