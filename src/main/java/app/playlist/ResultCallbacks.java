/*
 * Gathers several unrelated callbacks in one class. It computes field changes between two file
 * sources, appends one list to another, reports a player release timeout to a listener as an
 * error, and on one platform version checks whether a bitmap workaround is needed. A static helper
 * throws IllegalStateException.
 */
package app.playlist;

import app.batch.MiscHelpers;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.util.LinkedList;
import java.util.List;

import changes.ChangeField;

import compat.ObjectUtils;

import diffing.ChangesCalculator;

import engine.PlaybackError;
import engine.PlayerTimeoutException;

import app.composition.CompositionFileSource;
import app.composition.FileSource;
import app.composition.TimedEntry;

import listeners.ListenerSet;

import playback.PlaybackState;

import jv.BiConsumer;

import supply.ValueSupplier;

public final class ResultCallbacks implements BiConsumer, ValueSupplier, ListenerSet.Event, ChangesCalculator {

    /**
     * Joins the three parts by string concatenation, so a null part shows as the text null. It
     * always throws, and it keeps the given cause.
     */
    public static void throwIllegalState(Object first, Object second, Object third, Throwable cause) {
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    @Override
    public List calculateChanges(Object obj, Object obj2) {
        FileSource firstState = (FileSource) obj;
        FileSource secondState = (FileSource) obj2;
        // Changes are computed only between sources of the same class. A different class, or a
        // class other than the two handled here, gives null rather than an empty list.
        if (firstState.getClass().equals(secondState.getClass())) {
            if (firstState instanceof TimedEntry) {
                TimedEntry firstEntry = (TimedEntry) firstState;
                TimedEntry secondEntry = (TimedEntry) secondState;
                LinkedList linkedList = new LinkedList<>();
                // Each differing field adds one flag. A changed time and a changed path give
                // TIME_CHANGED and VALUE_CHANGED, in that order; identical entries give an empty
                // list.
                if (firstEntry.time != secondEntry.time) {
                    linkedList.add(ChangeField.TIME_CHANGED);
                }
                if (!ObjectUtils.areEqual(firstEntry.path, secondEntry.path)) {
                    linkedList.add(ChangeField.VALUE_CHANGED);
                }
                return linkedList;
            }
            if (firstState instanceof CompositionFileSource) {
                return MiscHelpers.changedFields(((CompositionFileSource) firstState).composition, ((CompositionFileSource) secondState).composition);
            }
        }
        return null;
    }

    /**
     * Mutates the first list in place by appending every element of the second.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        ((List) obj).addAll((List) obj2);
    }

    @Override
    public void onReleaseTimeout(Object obj) {
        PlaybackState.Listener listener = (PlaybackState.Listener) obj;
        // Each call builds a new timeout exception for the listener being notified.
        PlayerTimeoutException timeout = new PlayerTimeoutException("Player release timed out.");
        listener.onPlayerError(new PlaybackError(2, timeout, 1003));
    }

    @Override
    public Object get() {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean needsWorkaround = false;
        // Only API level 34 is probed; on every other level the method returns false without
        // creating bitmaps.
        if (sdkInt == 34) {
            // a failed hardware copy of a tiny bitmap means the workaround is needed
            Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
            // The source bitmap is recycled at once. The copy is recycled only if it was created,
            // after the result has been logged.
            createBitmap.recycle();
            if (copy == null) {
                needsWorkaround = true;
            }
            // Level 2 is Log.VERBOSE, which matches the Log.v call below.
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
            }
            if (copy != null) {
                copy.recycle();
            }
        }
        return needsWorkaround;
    }
}
