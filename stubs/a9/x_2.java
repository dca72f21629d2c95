// Stand-in for Room's Room.databaseBuilder (minified a9.x_2.a).
package a9;

import android.content.Context;

public class x_2 {
    public static <T extends g0_2> RoomDatabase.Builder<T> a(Context context, Class<T> klass, String name) {
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
