// Stand-in for RxJava 3's internal Functions under the tool-given name handlers.EmptyHandlers
// (ON_REQUEST = lv.a_2.d, the empty consumer; ON_CANCEL = lv.a_2.c, the empty action).
package handlers;

public final class EmptyHandlers {
    public static final lv.a_2.i_2 ON_REQUEST = lv.a_2.d;
    public static final lv.a_2.h_2 ON_CANCEL = lv.a_2.c;

    private EmptyHandlers() {
    }
}
