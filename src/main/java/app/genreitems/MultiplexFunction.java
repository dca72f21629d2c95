/*
 * Packs four unrelated single-argument bodies into one class and picks one by the index fixed at
 * construction, casting the stored target and the argument to what that body needs. Index 0 has
 * the genre items presenter's view close its screen. Index 1 queries work specs and builds a
 * result list. Index 2 tests whether a collection holds the argument, and any other index draws a
 * drawable into a draw scope. Everything runs in one try, so a failure leaves b as the original
 * throwable.
 */
package app.genreitems;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import b2.x0_2;

import ba.g0_2;
import ba.x_2;

import com.github.belnono.musicplayer.ui.library.genres.items.GenreItemsPresenter;

import iw.z_2;

import ja.t0_2;
import ja.y0_2;
import ja.y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import jw.f0_2;

import ka.t_2;

import u.a_2;

import ww.l_2;

public final class MultiplexFunction implements l_2 {
    /**
     * Values 0, 1 and 2 have their own bodies; every other value, negatives included, reaches the
     * drawing branch.
     */
    public final int switchIndex;
    /**
     * Its type must match switchIndex (presenter, t0_2, Collection, else Drawable); a mismatch
     * shows up as a ClassCastException from b.
     */
    public final Object target;

    public MultiplexFunction(int i, Object obj) {
        this.switchIndex = i;
        this.target = obj;
    }

    // Runs one of several unrelated function bodies, chosen by switchIndex
    @Override
    public final Object b(Object p0) {
        // Every throwable is passed on unwrapped through rethrow, so callers see the original
        // exception type.
        try {
            switch (switchIndex) {
                case 0: {
                    GenreItemsPresenter presenter = (GenreItemsPresenter) target;
                    Throwable error = (Throwable) p0;
                    ((GenreItemsView) presenter.getViewState()).closeScreen();
                    return z_2.a;
                }
                case 1: {
                    t0_2 workSpecDao = (t0_2) target;
                    k9.b_2 connection = (k9.b_2) p0;
                    // Result column positions 0 to 22 follow this SELECT list, so every index read
                    // below must change if the list does.
                    k9.d_2 statement = connection.g0("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        statement.M("sync_work", 1);
                        a_2<String, List<String>> tagsById = new a_2<>();
                        a_2<String, List<androidx.work.c_2>> progressById = new a_2<>();
                        // The first pass only registers each row's id, column 0, with an empty
                        // list in both maps; a repeated id keeps its first list.
                        while (statement.f0()) {
                            String tagsKey = statement.N(0);
                            if (!tagsById.containsKey(tagsKey)) tagsById.put(tagsKey, new ArrayList<>());
                            String progressKey = statement.N(0);
                            if (!progressById.containsKey(progressKey)) progressById.put(progressKey, new ArrayList<>());
                        }
                        // Rewinds so the second pass sees the same rows after the maps have gone
                        // to workSpecDao.C and workSpecDao.B on the same connection.
                        statement.reset();
                        workSpecDao.C(connection, tagsById);
                        workSpecDao.B(connection, progressById);
                        ArrayList result = new ArrayList();
                        // Adds one result per row in query order; with no matching rows both loops
                        // are skipped and an empty list is returned.
                        while (statement.f0()) {
                            String id = statement.N(0);
                            g0_2.b_2 state = y0_2.e(((int) statement.getLong(1)));
                            byte[] outputBlob = statement.getBlob(2);
                            androidx.work.c_2 emptyData = androidx.work.c_2.b;
                            androidx.work.c_2 output = androidx.work.c_2.b_2.a(outputBlob);
                            int runAttemptCount = (int) statement.getLong(3);
                            int generation = (int) statement.getLong(4);
                            long initialDelay = statement.getLong(14);
                            long intervalDuration = statement.getLong(15);
                            long flexDuration = statement.getLong(16);
                            ba.a_2 backoffPolicy = y0_2.b(((int) statement.getLong(17)));
                            long backoffDelayDuration = statement.getLong(18);
                            long lastEnqueueTime = statement.getLong(19);
                            int periodCount = (int) statement.getLong(20);
                            long nextScheduleTimeOverride = statement.getLong(21);
                            int stopReason = (int) statement.getLong(22);
                            x_2 requiredNetworkType = y0_2.c(((int) statement.getLong(5)));
                            t_2 requiredNetworkRequest = y0_2.g(statement.getBlob(6));
                            // Any nonzero value counts as true, so a stored 2 reads as true and 0
                            // as false.
                            boolean requiresCharging = ((int) statement.getLong(7)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(8)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(9)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(10)) != 0;
                            long triggerContentUpdateDelay = statement.getLong(11);
                            long triggerMaxContentDelay = statement.getLong(12);
                            LinkedHashSet contentUriTriggers = y0_2.a(statement.getBlob(13));
                            ba.d_2 constraints = new ba.d_2(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            // Both lists are fetched by the row's id from the maps prepared before
                            // the rewind.
                            List tags = (List) f0_2.h(statement.N(0), tagsById);
                            List progress = (List) f0_2.h(statement.N(0), progressById);
                            y_2.c_2 workInfo = new y_2.c_2(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, progress);
                            result.add(workInfo);
                        }
                        return result;
                    } finally {
                        // Runs whether the list is built or a read throws.
                        statement.close();
                    }
                }
                case 2: {
                    Collection collection = (Collection) target;
                    return collection.contains(p0);
                }
                default: {
                    Drawable drawable = (Drawable) target;
                    d2.e_2 drawScope = (d2.e_2) p0;
                    x0_2 canvas = drawScope.V0().a();
                    // The long from drawScope.c() is split into high and low 32-bit halves, each
                    // read as float bits and truncated toward zero for right and bottom; halves
                    // holding 100.0f and 50.7f give bounds (0, 0, 100, 50).
                    drawable.setBounds(0, 0, ((int) Float.intBitsToFloat(((int) (drawScope.c() >> 32)))), ((int) Float.intBitsToFloat(((int) (drawScope.c() & 0xFFFFFFFFL)))));
                    Canvas sharedCanvas = b2.y_2.a;
                    drawable.draw(((b2.x_2) canvas).a);
                    return z_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so this unchecked cast lets the original throwable leave
        // as it is; the RuntimeException return type is never produced.
        throw (T) thrown;
    }
}
