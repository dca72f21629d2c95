/*
 * Declares play-queue storage and its job state. Edits work by index, position or PlayQueueItem,
 * and bulk insert, replace and save take raw attribute lists. Lifecycle calls are begin, finish,
 * complete, cancel and retry. State, progress, info and results are exposed as fv streams. Return
 * types mix tv.t_2, ov.t_2 and fv types, and cancel, setFinished, setProgress and setEnabled
 * return nothing, so callers must handle each member as declared.
 */
package app.api;

import java.util.List;

import app.playqueue.PlayQueueInfo;
import queue.PlayQueueItem;
import app.playqueue.PlayQueueState;

import tv.t_2;

public interface ResultApi {

    t_2 remove(long index);

    ov.t_2 insertAt(int position, List attrs);

    fv.l_2<PlayQueueState> observeState();

    ov.t_2 replaceAll(List attrs);

    t_2 finish();

    ov.t_2 saveAll(List attrs);

    t_2 clearResults();

    ov.t_2 swap(PlayQueueItem jobResults, PlayQueueItem viewModel);

    t_2 begin();

    ov.t_2 complete();

    ov.t_2 setTotal(long count);

    void cancel();

    ov.t_2 setMax(long total);

    fv.l_2<Integer> observeProgress();

    ov.t_2 addItem(PlayQueueItem item);

    /**
     * Progress is exposed both as the fv.l_2 stream from observeProgress and as this fv.e_2 value
     * typed on the same Integer.
     */
    fv.e_2<Integer> progressSubject();

    void setFinished(boolean value);

    ov.t_2 retry();

    pv.e_2 processor();

    void setProgress(long value);

    fv.l_2<PlayQueueInfo> observeInfo();

    // Library source (library.sync.LibrarySyncManager).
    fv.l_2<queue.QueueState> observeResults();

    fv.q_2<Long> positionOf(long itemId);

    fv.a_2 positionFor(long position);

    fv.a_2 removeIds(int position, List ids);

    void setEnabled(boolean enabled);

    fv.p_2 scheduler();
}
