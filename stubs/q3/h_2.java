// Stand-in for Compose's TextAlign (minified q3.h_2), boxed: 1 Left, 2 Right, 3 Center, 4 Justify,
// 5 Start, 6 End.
package q3;

public final class h_2 {
    public final int a;

    public h_2(int value) {
        this.a = value;
    }

    public android.text.Layout.Alignment toAndroid() {
        return a == 3 ? android.text.Layout.Alignment.ALIGN_CENTER
                : a == 2 || a == 6 ? android.text.Layout.Alignment.ALIGN_OPPOSITE : android.text.Layout.Alignment.ALIGN_NORMAL;
    }
}
