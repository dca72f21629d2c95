/*
 * Sends the sort order dialog's starting order through a Parcel as two ints. The first is the
 * order type's ordinal, or -1 for no order. The second is the reverse flag as 1 or 0. CREATOR
 * reads them back in that same order.
 */
package app.orderselect;

import android.os.Parcel;
import android.os.Parcelable;

import order.OrderScreen;
import order.OrderType;

/** What the sort order dialog opens with (saved at "vm_arg"): the list's current order, or null. */
public final class SelectOrderArguments implements Parcelable {
    public final OrderScreen order;

    public SelectOrderArguments(OrderScreen order) {
        this.order = order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ordinals start at 0, so any negative value on reading stands for a null order.
        dest.writeInt(order == null ? -1 : order.orderType.ordinal());
        dest.writeInt(order != null && order.isReverse ? 1 : 0);
    }

    public static final Creator<SelectOrderArguments> CREATOR = new Creator<SelectOrderArguments>() {
        @Override
        public SelectOrderArguments createFromParcel(Parcel source) {
            int type = source.readInt();
            // The flag is read even when the type is -1, so the two reads stay in step with the
            // two writes.
            boolean reverse = source.readInt() == 1;
            return new SelectOrderArguments(type < 0 ? null : new OrderScreen(OrderType.values()[type], reverse));
        }

        @Override
        public SelectOrderArguments[] newArray(int size) {
            return new SelectOrderArguments[size];
        }
    };
}
