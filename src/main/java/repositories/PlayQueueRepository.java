package repositories;

import app.api.ResultApi;
import app.playqueue.PlayQueueInfo;
import app.playqueue.PlayQueueState;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Supplier;
import playqueue.PlayQueueDaoWrapper;
import queue.PlayQueueItem;
import queue.QueueState;

/**
 * The play queue (PlayerModule; app.api.ResultApi): the rows of play_queue in play or shuffled order
 * (settings' shuffle flag), the current item (kept in the ui state's "id") and each item's track
 * position. Writes run on the database scheduler.
 */
public final class PlayQueueRepository implements ResultApi {
    public final PlayQueueDaoWrapper playQueueDaoWrapper;
    public final SettingsRepository settings;
    public final UiStateRepository uiStateRepository;
    public final fv.p_2 dbScheduler;
    private final BehaviorSubject<Long> current;
    private PlayQueueItem removed;
    private int removedIndex;
    private volatile boolean repeat = true;

    public PlayQueueRepository(PlayQueueDaoWrapper playQueueDaoWrapper,
            SettingsRepository settings, UiStateRepository uiStateRepository, fv.p_2 dbScheduler) {
        this.playQueueDaoWrapper = playQueueDaoWrapper;
        this.settings = settings;
        this.uiStateRepository = uiStateRepository;
        this.dbScheduler = dbScheduler;
        this.current = BehaviorSubject.createDefault(uiStateRepository.getCurrentId());
    }

    private List<PlayQueueItem> items() {
        return playQueueDaoWrapper.getItems(settings.isShuffle());
    }

    private static int indexOf(List<PlayQueueItem> items, long itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).itemId == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the current item; the first one when the stored item is gone (-1: empty queue). */
    private int currentIndex(List<PlayQueueItem> items) {
        int index = indexOf(items, current.getValue());
        return index < 0 && !items.isEmpty() ? 0 : index;
    }

    private PlayQueueItem currentItem() {
        List<PlayQueueItem> items = items();
        int index = currentIndex(items);
        return index < 0 ? null : items.get(index);
    }

    private void select(long itemId) {
        uiStateRepository.setId(itemId);
        current.onNext(itemId);
    }

    private void selectAt(List<PlayQueueItem> items, int index) {
        select(items.isEmpty() ? 0 : items.get(Math.max(0, Math.min(index, items.size() - 1))).itemId);
    }

    private ov.t_2 run(Action action) {
        return new ov.t_2(Completable.fromAction(action), dbScheduler);
    }

    private <T> tv.t_2<T> call(Callable<T> callable) {
        return new tv.t_2<>(Single.fromCallable(callable), dbScheduler);
    }

    /** Emits read's value now, after each change of the queue table and after each new current item. */
    private <T> Observable<T> watch(Supplier<T> read) {
        Observable<Object> changes = Observable.create(emitter -> {
            AutoCloseable observer = playQueueDaoWrapper.observe(() -> emitter.onNext(Boolean.TRUE));
            emitter.setCancellable(observer::close);
        });
        return Observable.merge(current, changes).map(any -> read.get()).subscribeOn(dbScheduler);
    }

    @SuppressWarnings("unchecked")
    private static List<Long> ids(List attrs) {
        return (List<Long>) attrs;
    }

    /** Removes the queue item; the next one becomes current when it was. Gives its former index. */
    @Override
    public tv.t_2 remove(long index) {
        return call(() -> {
            List<PlayQueueItem> items = items();
            int at = indexOf(items, index);
            if (at < 0) {
                return -1;
            }
            removed = items.get(at);
            removedIndex = at;
            boolean wasCurrent = at == currentIndex(items);
            playQueueDaoWrapper.remove(index);
            if (wasCurrent) {
                selectAt(items(), at);
            }
            return at;
        });
    }

    /** Inserts the compositions so that they play from this index of the current order. */
    @Override
    public ov.t_2 insertAt(int position, List attrs) {
        return run(() -> insert(position, ids(attrs)));
    }

    private void insert(int position, List<Long> audioIds) {
        boolean shuffled = settings.isShuffle();
        List<Long> order = new ArrayList<>();
        for (PlayQueueItem item : items()) {
            order.add(item.itemId);
        }
        long[] added = playQueueDaoWrapper.add(audioIds);
        int at = Math.max(0, Math.min(position, order.size()));
        for (int i = 0; i < added.length; i++) {
            order.add(at + i, added[i]);
        }
        playQueueDaoWrapper.reorder(order, shuffled);
        if (order.size() == added.length && added.length > 0) {
            select(added[0]);
        }
    }

    @Override
    public fv.l_2<PlayQueueState> observeState() {
        return fv.l_2.wrapSource(watch(() -> {
            List<PlayQueueItem> items = items();
            int index = currentIndex(items);
            return new PlayQueueState(index < 0 ? null : items.get(index), index);
        }));
    }

    /** Makes the compositions the whole queue; the first one becomes current. */
    @Override
    public ov.t_2 replaceAll(List attrs) {
        return run(() -> {
            playQueueDaoWrapper.clear();
            long[] added = playQueueDaoWrapper.add(ids(attrs));
            if (settings.isShuffle() && added.length > 0) {
                playQueueDaoWrapper.shuffle(added[0]);
            }
            select(added.length == 0 ? 0 : added[0]);
        });
    }

    /** Skips to the next item (to the first after the last when repeat is on); gives the new index. */
    @Override
    public tv.t_2 finish() {
        return call(() -> {
            List<PlayQueueItem> items = items();
            int index = currentIndex(items) + 1;
            if (index >= items.size()) {
                index = repeat ? 0 : items.size() - 1;
            }
            selectAt(items, index);
            return index;
        });
    }

    /** Appends the compositions to the end of the queue. */
    @Override
    public ov.t_2 saveAll(List attrs) {
        return run(() -> {
            boolean empty = items().isEmpty();
            long[] added = playQueueDaoWrapper.add(ids(attrs));
            if (empty && added.length > 0) {
                select(added[0]);
            }
        });
    }

    /** Empties the queue; gives the number of items it held. */
    @Override
    public tv.t_2 clearResults() {
        return call(() -> {
            int size = items().size();
            playQueueDaoWrapper.clear();
            select(0);
            return size;
        });
    }

    @Override
    public ov.t_2 swap(PlayQueueItem jobResults, PlayQueueItem viewModel) {
        return run(() -> playQueueDaoWrapper.swap(jobResults, viewModel, settings.isShuffle()));
    }

    /** The current item's id, restored from the saved state (the first item when it is gone). */
    @Override
    public tv.t_2 begin() {
        return call(() -> {
            PlayQueueItem item = currentItem();
            long itemId = item == null ? 0 : item.itemId;
            if (itemId != current.getValue()) {
                select(itemId);
            }
            return itemId;
        });
    }

    /** Puts the last removed item back at its index. */
    @Override
    public ov.t_2 complete() {
        return run(() -> {
            PlayQueueItem item = removed;
            if (item == null) {
                return;
            }
            removed = null;
            List<Long> single = new ArrayList<>();
            single.add(item.id);
            insert(removedIndex, single);
        });
    }

    /** Makes the queue item current. */
    @Override
    public ov.t_2 setTotal(long count) {
        return run(() -> select(count));
    }

    /** Skips to the previous item (to the last from the first when repeat is on). */
    @Override
    public void cancel() {
        List<PlayQueueItem> items = items();
        int index = currentIndex(items) - 1;
        if (index < 0) {
            index = repeat ? items.size() - 1 : 0;
        }
        selectAt(items, index);
    }

    /** Makes the item at this index of the current order current. */
    @Override
    public ov.t_2 setMax(long total) {
        return run(() -> selectAt(items(), (int) total));
    }

    @Override
    public fv.l_2<Integer> observeProgress() {
        return fv.l_2.wrapSource(watch(() -> currentIndex(items())));
    }

    /** Adds the item's composition to play right after the current item. */
    @Override
    public ov.t_2 addItem(PlayQueueItem item) {
        return run(() -> {
            List<Long> single = new ArrayList<>();
            single.add(item.id);
            insert(currentIndex(items()) + 1, single);
        });
    }

    /** The number of items in the queue. */
    @Override
    public fv.e_2<Integer> progressSubject() {
        return fv.e_2.wrapSource(watch(() -> items().size()).toFlowable(BackpressureStrategy.LATEST));
    }

    /** Turns shuffled order on (the current item first) or off. */
    @Override
    public void setFinished(boolean value) {
        settings.setShuffle(value);
        if (value) {
            PlayQueueItem item = currentItem();
            playQueueDaoWrapper.shuffle(item == null ? 0 : item.itemId);
        } else {
            playQueueDaoWrapper.unshuffle();
        }
        current.onNext(current.getValue());
    }

    /** Shuffles the queue anew, keeping the current item first. */
    @Override
    public ov.t_2 retry() {
        return run(() -> setFinished(true));
    }

    /** The items in the current order, each time the queue is not empty. */
    @Override
    public pv.e_2 processor() {
        return new pv.e_2<>(watch(this::items).toFlowable(BackpressureStrategy.LATEST), list -> !list.isEmpty());
    }

    /** Keeps the current item's track position. */
    @Override
    public void setProgress(long value) {
        PlayQueueItem item = currentItem();
        if (item != null) {
            playQueueDaoWrapper.setTrackPosition(item.itemId, value);
        }
    }

    @Override
    public fv.l_2<PlayQueueInfo> observeInfo() {
        return fv.l_2.wrapSource(watch(() -> new PlayQueueInfo(items(), settings.isShuffle())));
    }

    @Override
    public fv.l_2<QueueState> observeResults() {
        return fv.l_2.wrapSource(watch(() -> new QueueState(currentItem())));
    }

    /** The kept track position of the current queue item, asked by its composition id (PlayQueueItem.id; 0 when none was kept). */
    @Override
    public fv.q_2<Long> positionOf(long id) {
        return call(() -> {
            PlayQueueItem item = currentItem();
            return item != null && item.id == id ? playQueueDaoWrapper.getTrackPosition(item.itemId) : 0L;
        });
    }

    @Override
    public fv.a_2 positionFor(long position) {
        return run(() -> setProgress(position));
    }

    /** Removes every item of these compositions; the item at index becomes current if the current one went. */
    @Override
    public fv.a_2 removeIds(int position, List ids) {
        return run(() -> {
            PlayQueueItem before = currentItem();
            for (PlayQueueItem item : items()) {
                if (ids.contains(item.id)) {
                    playQueueDaoWrapper.remove(item.itemId);
                }
            }
            List<PlayQueueItem> items = items();
            if (before != null && indexOf(items, before.itemId) < 0) {
                selectAt(items, position);
            }
        });
    }

    /** Whether skipping past either end wraps around to the other. */
    @Override
    public void setEnabled(boolean enabled) {
        repeat = enabled;
    }

    @Override
    public fv.p_2 scheduler() {
        return dbScheduler;
    }
}
