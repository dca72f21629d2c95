/*
 * Keeps home-screen widgets supplied with data only while at least one is placed. Lifecycle events
 * are turned into fresh hasActiveWidgets() results and passed through sv.j. An active result
 * builds one combined stream of track, status, library, section, preference, queue and colour
 * updates, moved onto ioScheduler, throttled, and delivered to a TaggedConsumer. An inactive
 * result calls f() on the container holding that update subscriber. start() must run first, since
 * it both subscribes and sends the first event.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import app.callbacks.TaggedConsumer;
import app.data.LibraryRepository;
import app.data.LibraryStore;
import app.data.Section;
import app.flowable.FlowableOps;
import app.model.Track;
import app.playback.PlayerState;
import app.playback.QueueState;
import app.rx.RxSources;
import settings.DurationSettingsHolder;
import app.theme.DynamicColors;
import app.widget.providers.LargeWidgetInfo;
import app.widget.providers.MediumWidgetInfo;
import app.widget.providers.SmallWidgetInfo;
import app.widget.providers.WidgetProviderInfo;

import com.google.android.gms.internal.auth.n4_2;

import fv.e_2;
import fv.l_2;
import fv.n_2;
import fv.p_2;

import fw.b_2;

import j3.w_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import nv.m_2;

import o2.b0_2;

import sv.i0_2;
import sv.j;

public final class WidgetUpdater {
    public final DynamicColors dynamicColorsProvider;
    public final LibraryRepository libraryRepository;
    public final p_2 ioScheduler;
    public final Context context;
    public final DurationSettingsHolder appPreferences;
    /**
     * hasActiveWidgets checks these providers in this order: large, medium, small.
     */
    public final List<WidgetProviderInfo> widgetProviders = w_2.h(new WidgetProviderInfo[]{new LargeWidgetInfo(), new MediumWidgetInfo(), new SmallWidgetInfo()});
    public final b_2<Boolean> lifecycleEventsFlow = b_2.C();
    /**
     * Holds the update-stream subscriber while widgets are active; the h() count guards against
     * adding a second one.
     */
    public final gv.b_2 positionSubscriptions = new gv.b_2();
    /**
     * Holds the lifecycle subscriber, kept apart so that calling f() on positionSubscriptions does
     * not stop lifecycle observation.
     */
    public final gv.b_2 subscriptionCleanables = new gv.b_2();

    public WidgetUpdater(Context context, LibraryRepository libraryRepository,
                         DurationSettingsHolder appPreferences, DynamicColors dynamicColorsProvider,
                         p_2 ioScheduler) {
        this.context = context;
        this.libraryRepository = libraryRepository;
        this.appPreferences = appPreferences;
        this.dynamicColorsProvider = dynamicColorsProvider;
        this.ioScheduler = ioScheduler;
    }

    public final boolean hasActiveWidgets() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this.context);
        Iterator<WidgetProviderInfo> it = this.widgetProviders.iterator();
        while (it.hasNext()) {
            // Returns at the first provider with any placed widget; false when no provider has an
            // id.
            if (!(appWidgetManager.getAppWidgetIds(new ComponentName(this.context, it.next().providerClass())).length == 0)) {
                return true;
            }
        }
        return false;
    }

    /** Starts observing and sends one lifecycle event, so widgets placed before the start are drawn. */
    public final void start() {
        startObserving();
        this.lifecycleEventsFlow.f(hasActiveWidgets());
    }

    public final void startObserving() {
        RxSources.Producer activeCheck = this::hasActiveWidgets;
        // The producer takes no argument, so each emitted Boolean only triggers a new
        // hasActiveWidgets() check; its own value is not read.
        l_2 activeStates = RxSources.mapEach(this.lifecycleEventsFlow, activeCheck);
        l_2 distinctStates = new j<>(activeStates, lv.a_2.a);
        jv.g_2 onActiveChanged = new jv.g_2() {
            @Override
            public final void accept(Object o) {
                boolean active = (Boolean) o;
                WidgetUpdater updater = WidgetUpdater.this;
                LibraryRepository repository = updater.libraryRepository;
                gv.b_2 subscriptions = updater.positionSubscriptions;
                if (active) {
                    // When the container already holds a subscriber, a repeated active result
                    // returns here instead of stacking a second pipeline.
                    if (subscriptions.h() > 0) {
                        return;
                    }
                    PlayerState player = repository.player;
                    LibraryStore store = repository.store;
                    QueueState queue = repository.queue;
                    l_2<Track> tracks = player.observeTrack();
                    l_2<Integer> statuses = repository.player.observeStatus();
                    b_2 libraryChanges = store.database.changes;
                    Section section;
                    i0_2 libraryItems = new j<>(libraryChanges, lv.a_2.a).q(new b0_2(store, section = Section.LIBRARY));
                    i0_2 sectionItems = store.observe(section);
                    l_2<Boolean> preferenceFlags = updater.appPreferences.preferences.observeFlag();
                    l_2<Integer> queueIndexes = queue.observeIndex();
                    j queueItems = queue.observeItems();
                    DynamicColors colors = updater.dynamicColorsProvider;
                    l_2 colorUpdates = RxSources.mapEach(colors.updates, () -> colors.current());
                    n4_2 combiner = new n4_2(updater);
                    // Only five of the eight sources are null-checked here; the library, section
                    // and queue item sources are passed on unchecked.
                    Objects.requireNonNull(tracks, "source1 is null");
                    Objects.requireNonNull(statuses, "source2 is null");
                    Objects.requireNonNull(preferenceFlags, "source5 is null");
                    Objects.requireNonNull(queueIndexes, "source6 is null");
                    Objects.requireNonNull(colorUpdates, "source8 is null");
                    // Each emission of any of the eight sources is folded through n4_2 into one
                    // value, moved onto ioScheduler, and then throttled with the argument 10.
                    l_2 combined = FlowableOps.throttle(l_2.i(new n_2[]{tracks, statuses, libraryItems, sectionItems, preferenceFlags, queueIndexes, queueItems, colorUpdates},
                            new lv.a_2.e_2<>(combiner), e_2.l).t(updater.ioScheduler), 10L);
                    TaggedConsumer onUpdate = new TaggedConsumer(1, updater);
                    m_2 updateSubscriber = new m_2<>(onUpdate, lv.a_2.e);
                    combined.b(updateSubscriber);
                    // Registering the subscriber here is what lets the inactive branch reach it,
                    // and what makes the h() guard above see an active pipeline.
                    subscriptions.a(updateSubscriber);
                    return;
                }
                // Reached only for false results; f() is applied to the container holding the
                // update subscriber.
                subscriptions.f();
            }
        };
        m_2 lifecycleSubscriber = new m_2<>(onActiveChanged, lv.a_2.e);
        distinctStates.b(lifecycleSubscriber);
        this.subscriptionCleanables.a(lifecycleSubscriber);
    }
}
