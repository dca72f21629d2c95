// Stand-in for Room's RoomDatabase under the tool-renamed name a9.RoomDatabase (= a9.g0_2).
package a9;

import android.content.Context;

public abstract class RoomDatabase extends g0_2 {
    public static class Builder<T extends g0_2> extends g0_2.a_2<T> {
        public Builder(Context context, Class<T> klass, String name) {
            super(context, klass, name);
        }
    }
}
