// Stand-in for Media3's DefaultDataSource (minified w6.i_2); only its Factory (a_2) is used: it
// keeps the Context through which the player opens content://, file:// and resource Uris. a_2 is
// the tool-renamed datasource.DataSourceImpl.Factory, which does the work.
package w6;

import android.content.Context;

public final class i_2 {
    private i_2() {
    }

    public static final class a_2 extends datasource.DataSourceImpl.Factory {
        public a_2(Context context) {
            super(context);
        }
    }
}
