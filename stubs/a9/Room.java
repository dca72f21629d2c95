// Stand-in for Room's Room under the tool-renamed name a9.Room (= a9.x_2).
package a9;

import android.content.Context;

public class Room extends x_2 {
    public static <T extends g0_2> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return a(context, klass, name);
    }
}
