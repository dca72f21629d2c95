/*
 * Maps a Slot to a key: Content gives "Content", Title and Text give their value, and any other
 * type gives z_2.a of its class.
 */
package app.compose;

import model.Slot;

import xw.z_2;

public final class SlotKeyMapper implements ww.l_2 {
    @Override
    public final Object b(Object slot) {

        if (slot instanceof Slot.Content) {
            return "Content";
        }

        if (slot instanceof Slot.Title) {
            return ((Slot.Title) slot).value;
        }

        if (slot instanceof Slot.Text) {
            return ((Slot.Text) slot).value;
        }

        return z_2.a(slot.getClass());
    }
}
