// Stand-in for Media3's DefaultRenderersFactory (minified y6.k_2; ctor(context)).
package y6;

import android.content.Context;

public class k_2 {
    public final Context context;

    public k_2(Context context) {
        this.context = context;
    }
}
