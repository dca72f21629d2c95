/*
 * Holds a list of UvmEntry objects, parcelled as a typed list in field 1 and exported to JSON with
 * each entry as a three-element array. Equality ignores order and duplicates by checking
 * containment both ways. The hash is built from a HashSet of the entries, so it agrees with that
 * equality. A null list is allowed: it yields an empty JSON array, equals only another null list
 * and hashes as a null element.
 */
package auth.fido;

import android.os.Parcel;
import android.os.Parcelable;

import logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import parcel.AbstractSafeParcelable;

import parcelio.ParcelWriter;

public final class UvmEntriesExtension extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UvmEntriesExtension> CREATOR = new UvmEntriesCreator();

    /**
     * The list is raw. toJson casts each element to UvmEntry, so any other element type throws
     * ClassCastException there.
     */
    public final List entries;

    public UvmEntriesExtension(ArrayList list) {
        this.entries = list;
    }

    public final JSONArray toJson() {
        try {
            JSONArray array = new JSONArray();
            List list = this.entries;
            // A null list returns an empty array, not null.
            if (list == null) {
                return array;
            }

            for (int i = 0; i < list.size(); i++) {
                UvmEntry entry = (UvmEntry) list.get(i);

                // Each entry becomes [primary, secondary, tertiary]. Two entries give
                // [[p1,s1,t1],[p2,s2,t2]].
                JSONArray entryArray = new JSONArray();
                entryArray.put(entry.primary);
                entryArray.put(entry.secondary);
                entryArray.put(entry.tertiary);

                // Writing at index i keeps the JSON order the same as the list order.
                array.put(i, entryArray);
            }
            return array;
        } catch (JSONException e) {
            String str = "Error encoding UvmEntries to JSON object";
            Logger.error(str, e);
            return null;
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntriesExtension)) {
            return false;
        }
        List list = ((UvmEntriesExtension) obj).entries;
        List ownEntries = this.entries;
        if (ownEntries == null && list == null) {
            return true;
        }

        if (ownEntries == null || list == null) {
            return false;
        }
        // Containment both ways treats [a,b] and [b,a,a] as equal even though their sizes differ.
        if (ownEntries.containsAll(list) && list.containsAll(ownEntries)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {

        List list = this.entries;
        Object[] values = new Object[1];

        // A HashSet drops order and duplicates, so lists that equals treats as the same give the
        // same hash.
        values[0] = list == null ? null : new HashSet(list);
        return Arrays.hashCode(values);
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field 1 holds the typed list; the reading side must use the same id.
        ParcelWriter.writeTypedList(parcel, 1, this.entries);
        ParcelWriter.endObject(parcel, start);
    }
}
