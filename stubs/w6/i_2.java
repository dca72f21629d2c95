// Stand-in for Media3's DefaultDataSource (minified w6.i_2); only its Factory (a_2) is used: it
// keeps the Context through which the player opens content://, file:// and resource Uris.
package w6;

import android.content.Context;

public final class i_2 {
    private i_2() {
    }

    public static final class a_2 {
        public final Context context;

        public a_2(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
