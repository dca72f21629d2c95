// Stand-in for Compose's DrawStyle (minified d2.f_2): Fill (d2.g_2) or Stroke (d2.h_2).
package d2;

public abstract class f_2 {
    abstract void applyTo(android.graphics.Paint paint);
}
