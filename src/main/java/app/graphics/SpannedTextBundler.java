/*
 * Converts a t6.a_2 object into a Bundle under fixed keys. The text goes in as is. For spanned
 * text, each span of four recognised types is wrapped by t6.d_2.a with a type code from 1 to 4 and
 * an optional bundle of its fields. The scalar fields and the bitmap as PNG bytes follow.
 * restoreLayer is a static helper, and b does nothing.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import d2.a_2$b;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Packs text, its spans, layout values and an optional bitmap into a {@link Bundle}.
 */
public final class SpannedTextBundler implements lu.c_2, u6.o_2.a_2 {
  /**
   * Calls p on the holder's a() result and then sets the size back to destSize, the same two steps
   * SwitchLambda takes after its scaled drawing.
   */
  public static void restoreLayer(a_2$b holder, long destSize) {
    holder.a().p();
    holder.h(destSize);
  }

  @Override
  public Object apply(Object o) {
    t6.a_2 source = (t6.a_2) o;
    Bitmap bitmap = source.d;
    Bundle bundle = new Bundle();
    CharSequence text = source.a;
    if (text != null) {
      bundle.putCharSequence(t6.a_2.s, text);
      if (text instanceof Spanned) {
        Spanned spanned = (Spanned) text;
        String spanBundlerTag = t6.d_2.a;
        ArrayList list = new ArrayList<>();
        // Spans are gathered type by type, so the list holds every t6.f_2 span first, then t6.g_2,
        // t6.e_2 and t6.h_2; t6.e_2 spans carry no fields and get no bundle.
        for (t6.f_2 span : spanned.getSpans(0, spanned.length(), t6.f_2.class)) {
          Bundle spanBundle = new Bundle();
          spanBundle.putString(t6.f_2.c, span.a);
          spanBundle.putInt(t6.f_2.d, span.b);
          list.add(t6.d_2.a(spanned, span, 1, spanBundle));
        }
        for (t6.g_2 span : spanned.getSpans(0, spanned.length(), t6.g_2.class)) {
          Bundle spanBundle = new Bundle();
          spanBundle.putInt(t6.g_2.d, span.a);
          spanBundle.putInt(t6.g_2.e, span.b);
          spanBundle.putInt(t6.g_2.f, span.c);
          list.add(t6.d_2.a(spanned, span, 2, spanBundle));
        }
        t6.e_2[] spans = spanned.getSpans(0, spanned.length(), t6.e_2.class);
        for (t6.e_2 span : spans) {
          list.add(t6.d_2.a(spanned, span, 3, null));
        }
        for (t6.h_2 span : spanned.getSpans(0, spanned.length(), t6.h_2.class)) {
          Bundle spanBundle = new Bundle();
          spanBundle.putString(t6.h_2.b, span.a);
          list.add(t6.d_2.a(spanned, span, 4, spanBundle));
        }
        // The span list is written only if at least one span was found.
        if (!list.isEmpty()) {
          bundle.putParcelableArrayList(t6.a_2.t, list);
        }
      }
    }
    // These values are written even when the text is null.
    bundle.putSerializable(t6.a_2.u, source.b);
    bundle.putSerializable(t6.a_2.v, source.c);
    bundle.putFloat(t6.a_2.y, source.e);
    bundle.putInt(t6.a_2.z, source.f);
    bundle.putInt(t6.a_2.A, source.g);
    bundle.putFloat(t6.a_2.B, source.h);
    bundle.putInt(t6.a_2.C, source.i);
    bundle.putInt(t6.a_2.D, source.n);
    bundle.putFloat(t6.a_2.E, source.o);
    bundle.putFloat(t6.a_2.F, source.j);
    bundle.putFloat(t6.a_2.G, source.k);
    bundle.putBoolean(t6.a_2.I, source.l);
    bundle.putInt(t6.a_2.H, source.m);
    bundle.putInt(t6.a_2.J, source.p);
    bundle.putFloat(t6.a_2.K, source.q);
    bundle.putInt(t6.a_2.L, source.r);
    if (bitmap != null) {
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // PNG ignores the quality argument 0; the boolean returned by compress is passed to
      // lu.e_2.n, and no byte array is stored when there is no bitmap.
      lu.e_2.n(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
      bundle.putByteArray(t6.a_2.x, stream.toByteArray());
    }
    return bundle;
  }

  @Override
  public void b(Object o) {
    // Nothing to do for this event.
  }
}
