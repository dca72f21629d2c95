/*
 * Function object whose caseIndex selects one of four unrelated blocks. Case 0 is the border draw
 * block that PainterNode installs: it builds a draw result from the node's width, brush and shape.
 * It picks a strategy by outline kind (generic path, rounded rect, plain rect) and keeps the path,
 * bitmap, canvas and draw scope in the node's BorderCache for later passes. Case 1 stores a
 * presenter-bound delegate in a holder, and case 2 turns minutes into milliseconds for the player
 * settings presenter. The default case stores its argument in the captured object's a field.
 */
package app.graphics;

import android.graphics.Path;
import android.graphics.RectF;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity$d;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;
import com.github.belnono.musicplayer.ui.settings.player.PlayerSettingsPresenter;

import d2.a_2$b;

public final class SwitchLambda implements ww.l_2 {
    public final int caseIndex;
    public final Object target;

    public SwitchLambda(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object b(Object p0) {
        int switchIndex = this.caseIndex;
        Object captured = this.target;
        switch (switchIndex) {
            case 0:
            {
                var node = (PainterNode) captured;
                y1.f_2 drawScope = (y1.f_2) p0;
                float borderWidth = node.borderWidth;
                y1.l_2 draw;
                // A border is drawn only when density times width is not negative and a2.j.b of
                // the draw size is above 0; otherwise only ContentOnlyDraw is returned, so a
                // negative width skips the border entirely.
                if (drawScope.getDensity() * borderWidth >= 0.0F && a2.j.b(drawScope.l.c()) > 0.0F) {
                    float strokeWidth;
                    // When r3.g_2.e(borderWidth, 0) holds, the stroke is 1; otherwise the width is
                    // scaled by density and rounded up, so 1.5 at density 2.0 gives 3 and 1.2 at
                    // 2.0 gives ceil(2.4) = 3.
                    if (r3.g_2.e(node.borderWidth, 0.0F)) {
                        strokeWidth = 1.0F;
                    } else {
                        strokeWidth = (float) Math.ceil(drawScope.getDensity() * node.borderWidth);
                    }
                    float wholePixelSize = a2.j.b(drawScope.l.c());
                    // The line is capped at half of a2.j.b of the size, rounded up: a stroke of 12
                    // on a value of 20 becomes 10, while a stroke of 3 stays 3.
                    float lineWidth = Math.min(strokeWidth, (float) Math.ceil(wholePixelSize / 2.0f));
                    float halfLineWidth = lineWidth / 2.0f;
                    // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
                    long borderPosition = (long) Float.floatToRawIntBits(halfLineWidth) << 32
                            | Float.floatToRawIntBits(halfLineWidth) & 0xffffffffL;
                    float borderRectWidth = Float.intBitsToFloat((int) (drawScope.l.c() >> 32)) - lineWidth;
                    float borderRectHeight = Float.intBitsToFloat((int) (drawScope.l.c() & 0xffffffffL)) - lineWidth;
                    long borderSize = (long) Float.floatToRawIntBits(borderRectWidth) << 32
                            | Float.floatToRawIntBits(borderRectHeight) & 0xffffffffL;
                    // With a2.j.b of 19 the cap is ceil(9.5) = 10, and 20 > 19 sets the flag; with
                    // 20 the flag stays false because the test is strict.
                    float doubledLineWidth = lineWidth * 2.0f;
                    // When the stroke covers the whole area, the outline is simply filled.
                    boolean hasValidBorderParams = doubledLineWidth > a2.j.b(drawScope.l.c());
                    // The outline is requested on every pass from the current size, layout
                    // direction and density, so a change in any of them changes what is drawn.
                    var outline = node.shape.a(drawScope.l.c(), drawScope.l.getLayoutDirection(), drawScope);
                    // Generic path outline: OutlineFillDraw fills it directly when the flag is
                    // set; otherwise the border is rendered into a cached offscreen bitmap, which
                    // BitmapBorderDraw then draws.
                    if (outline instanceof b2.z1_2.a_2) {
                        b2.v0_2 brush = node.brush;
                        var genericOutline = (b2.z1_2.a_2) outline;
                        b2.b2_2 outerPath = genericOutline.a;
                        if (hasValidBorderParams) {
                            draw = drawScope.b(new OutlineFillDraw(0, genericOutline, brush));
                        } else {
                            int bitmapConfig;
                            b2.q0_2 colorFilter;
                            // A b2.m2_2 brush gets bitmap config 1 and a b2.q0_2 filter built from
                            // its a value and 5, which is passed on to BitmapBorderDraw; any other
                            // brush gets config 0 and no filter.
                            if (brush instanceof b2.m2_2) {
                                long alphaColor = b2.d1_2.b(1.0F, ((b2.m2_2) brush).a);
                                colorFilter = new b2.q0_2(alphaColor, 5);
                                bitmapConfig = 1;
                            } else {
                                bitmapConfig = 0;
                                colorFilter = null;
                            }
                            a2.f_2 bounds = outerPath.getBounds();
                            // The cache is made on first use and kept on the node, so later passes
                            // reuse its path, bitmap, canvas and draw scope instead of allocating
                            // them.
                            if (node.cache == null) {
                                node.cache = new BorderCache(0);
                            }
                            BorderCache borderCache = node.cache;
                            b2.k0_2 borderPath = borderCache.d;
                            if (borderPath == null) {
                                borderPath = b2.m0_2.a();
                                borderCache.d = borderPath;
                            }
                            // The shared path is reset because it still holds the previous pass's
                            // shape; it is then set to the outline's bounds rectangle and combined
                            // with the outline through q with code 0.
                            borderPath.reset();
                            float left = bounds.a;
                            float bottom = bounds.d;
                            float right = bounds.c;
                            float top = bounds.b;
                            if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                                b2.m0_2.b("Invalid rectangle, make sure no value is NaN");
                            }
                            if (borderPath.b == null) {
                                borderPath.b = new RectF();
                            }
                            var rect = borderPath.b;
                            rect.set(bounds.a, top, right, bottom);
                            borderPath.a.addRect(borderPath.b, Path.Direction.CCW);
                            borderPath.q(borderPath, outerPath, 0);
                            // Receives the finished bitmap for BitmapBorderDraw, and is filled
                            // only after rendering completes.
                            xw.y_2 borderBitmap = new xw.y_2<>();
                            // Integer size packed into one long: width in the high 32 bits, height in the low 32 bits.
                            long size = (long) (int) (float) Math.ceil(bounds.c - bounds.a) << 32
                                    | (int) (float) Math.ceil(bounds.d - bounds.b) & 0xffffffffL;
                            BorderCache pXCache = node.cache;
                            b2.d0_2 pXBitmap = pXCache.a;
                            b2.x_2 pXPaint = pXCache.b;
                            b2.t1_2 colorFilterPX;
                            if (pXBitmap == null) {
                                colorFilterPX = null;
                            } else {
                                int bitmapStyle = pXBitmap.a();
                                colorFilterPX = new b2.t1_2(bitmapStyle);
                            }
                            b2.t1_2 pColorFilter = colorFilterPX;
                            // The cached bitmap passes the config check when a b2.t1_2 built from
                            // its a() value has an a equal to 0 or equal to the wanted
                            // bitmapConfig.
                            boolean pColorFilterMatch = pColorFilter != null && pColorFilter.a == 0;
                            if (!pColorFilterMatch) {
                                b2.t1_2 colorFilterVs;
                                if (pXBitmap == null) {
                                    colorFilterVs = null;
                                } else {
                                    int bitmapStyle = pXBitmap.a();
                                    colorFilterVs = new b2.t1_2(bitmapStyle);
                                }
                                pColorFilterMatch = colorFilterVs != null && bitmapConfig == colorFilterVs.a;
                            }
                            // The cached bitmap and canvas are reused only if both exist, the draw
                            // area's width and height fit inside the bitmap, and the config check
                            // passed; a larger area or a different config replaces both cache
                            // entries.
                            boolean canReuseExisting = pXBitmap != null && pXPaint != null
                                    && !(Float.intBitsToFloat((int) (drawScope.l.c() >> 32)) > pXBitmap.a.getWidth())
                                    && !(Float.intBitsToFloat((int) (drawScope.l.c() & 0xffffffffL)) > pXBitmap.a.getHeight())
                                    && pColorFilterMatch;
                            if (!canReuseExisting) {
                                // Width and height come from the packed size, rounded up from the
                                // bounds: bounds from 0.5 to 10.2 across give ceil(9.7) = 10.
                                int width = (int) (size >> 32);
                                int height = (int) (size & 0xFFFFFFFFL);
                                pXBitmap = b2.u1_2.a(width, height, bitmapConfig);
                                pXCache.a = pXBitmap;
                                pXPaint = b2.z0_2.a(pXBitmap);
                                pXCache.b = pXPaint;
                            }
                            // The draw scope holder is likewise created once and reused on later
                            // passes.
                            d2.a_2 drawScopeHolder = pXCache.c;
                            if (drawScopeHolder == null) {
                                drawScopeHolder = new d2.a_2();
                                pXCache.c = drawScopeHolder;
                            }
                            a_2$b drawContext = drawScopeHolder.m;
                            var holderDrawParams = drawScopeHolder.l;
                            long drawSize = bl.c_2.f(size);
                            r3.o_2 layoutDirection = drawScope.l.getLayoutDirection();
                            // The holder's density, layout direction, canvas and size are saved,
                            // pointed at this pass's bitmap canvas and size, and restored after
                            // drawing, so the holder returns to its earlier values after each use.
                            var oldDensity = holderDrawParams.a;
                            d2.e_2 scope = drawScopeHolder;
                            var oldLayoutDirection = holderDrawParams.b;
                            var oldCanvas = holderDrawParams.c;
                            long oldSize = holderDrawParams.d;
                            holderDrawParams.a = drawScope;
                            holderDrawParams.b = layoutDirection;
                            holderDrawParams.c = pXPaint;
                            holderDrawParams.d = drawSize;
                            // h here and p after drawing bracket all drawing into the bitmap, the
                            // same pairing drawContext uses around the scale below.
                            pXPaint.h();
                            d2.e_2.u0(scope, b2.d1_2.b, drawSize, 0.0f, null, 58);
                            float strokeOffsetX = -bounds.a;
                            float strokeOffsetY = -bounds.b;
                            // Shifts by the negative bounds origin so the outline's top-left
                            // corner maps to the bitmap's origin; the outer finally shifts back
                            // even if drawing throws.
                            drawContext.a.h(strokeOffsetX, strokeOffsetY);
                            try {
                                // The outline is stroked at twice lineWidth, then borderPath is
                                // drawn scaled by (w + 1) / w and (h + 1) / h around scope.o1(),
                                // e.g. 1.01 for a width of 100.
                                var outlineStyle = new d2.h_2(doubledLineWidth, 0.0F, 0, 0, 30);
                                d2.e_2.j1(scope, genericOutline.a, brush, 0.0F, outlineStyle, 52);
                                // Scale slightly up so the cut-out inner path covers edge pixels.
                                float scaleX = (Float.intBitsToFloat((int) (scope.c() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (scope.c() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
                                long pivot = scope.o1();
                                // The size is saved before scaling and restored in the inner
                                // finally after p, so the scale does not outlast this block.
                                long savedSize = drawContext.d();
                                drawContext.a().h();
                                try {
                                    drawContext.a.g(scaleX, scaleY, pivot);
                                    d2.e_2.j1(scope, borderPath, brush, 0.0F, null, 28);
                                } finally {
                                    drawContext.a().p();
                                    drawContext.h(savedSize);
                                }
                            } finally {
                                drawContext.a.h(-strokeOffsetX, -strokeOffsetY);
                            }
                            pXPaint.p();
                            holderDrawParams.a = oldDensity;
                            holderDrawParams.b = oldLayoutDirection;
                            holderDrawParams.c = oldCanvas;
                            holderDrawParams.d = oldSize;
                            // Calls b on the bitmap after the holder is restored and before it
                            // goes to BitmapBorderDraw with the bounds, packed size and filter.
                            pXBitmap.b();
                            borderBitmap.l = pXBitmap;
                            draw = drawScope.b(new BitmapBorderDraw(bounds, borderBitmap, size, colorFilter));
                        }
                    } else {
                        if (outline instanceof b2.z1_2.c_2) {
                            b2.v0_2 brush = node.brush;
                            var outerRoundRect = ((b2.z1_2.c_2) outline).a;
                            // Rounded rects passing a2.i_2.j are drawn by RoundRectBorderDraw from
                            // the top-left radius e alone, plus the inset position, size and a
                            // stroke of lineWidth; others go through a path.
                            if (a2.i_2.j(outerRoundRect)) {
                                long cornerRadius = outerRoundRect.e;
                                var outlineStyle = new d2.h_2(lineWidth, 0.0F, 0, 0, 30);
                                draw = drawScope.b(new RoundRectBorderDraw(hasValidBorderParams, brush, cornerRadius, halfLineWidth, lineWidth, borderPosition, borderSize, outlineStyle));
                            } else {
                                // Other rounded rects reuse the cached path, which is reset and
                                // then set to the outer rounded rect.
                                if (node.cache == null) {
                                    node.cache = new BorderCache(0);
                                }
                                BorderCache rrectCache = node.cache;
                                b2.k0_2 outerRoundRectPath = rrectCache.d;
                                if (outerRoundRectPath == null) {
                                    outerRoundRectPath = b2.m0_2.a();
                                    rrectCache.d = outerRoundRectPath;
                                }
                                var outerPath = outerRoundRectPath;
                                outerPath.reset();
                                outerPath.p(outerRoundRect);
                                // When the flag is not set, an inner rounded rect is combined into
                                // the outer path through q with code 0. It starts at (lineWidth,
                                // lineWidth), uses the outer rect's b() and a() minus lineWidth,
                                // and passes each corner radius with lineWidth through
                                // TaskFactory.f.
                                if (!hasValidBorderParams) {
                                    b2.k0_2 innerRoundRect = b2.m0_2.a();
                                    float innerRect = outerRoundRect.b();
                                    float distanceFromLeft = lineWidth;
                                    float rectWidth = innerRect - distanceFromLeft;
                                    float outerRect = outerRoundRect.a();
                                    float distanceFromTop = lineWidth;
                                    float rectHeight = outerRect - distanceFromTop;
                                    long topLeftCornerRadius = TaskFactory.f(lineWidth, outerRoundRect.e);
                                    long topRightCornerRadius = TaskFactory.f(lineWidth, outerRoundRect.f_4);
                                    long bottomRightCornerRadius = TaskFactory.f(lineWidth, outerRoundRect.h);
                                    long bottomLeftCornerRadius = TaskFactory.f(lineWidth, outerRoundRect.g);
                                    var innerRectMutable = new a2.h_2(lineWidth, lineWidth, rectWidth, rectHeight, topLeftCornerRadius, topRightCornerRadius, bottomLeftCornerRadius, bottomRightCornerRadius);
                                    innerRoundRect.p(innerRectMutable);
                                    outerPath.q(outerPath, innerRoundRect, 0);
                                }
                                var roundRectPath = outerPath;
                                draw = drawScope.b(new FieldUpdater(roundRectPath, brush));
                            }
                        } else if (outline instanceof b2.z1_2.b_2) {
                            var brush = node.brush;
                            // Plain rects: with the flag set, the whole area is drawn from origin
                            // 0 with style d2.g_2.m; otherwise the inset borderPosition and
                            // borderSize are stroked at lineWidth.
                            long rectPosition = hasValidBorderParams ? 0L : borderPosition;
                            long rectSize = hasValidBorderParams ? drawScope.l.c() : borderSize;
                            d2.f_2 style = hasValidBorderParams ? d2.g_2.m : new d2.h_2(lineWidth, 0.0F, 0, 0, 30);
                            draw = drawScope.b(new MergeLogs(brush, rectPosition, rectSize, style));
                        } else {
                            // Any other outline kind calls b1.a1_2.c and leaves the draw result
                            // null.
                            b1.a1_2.c();
                            draw = null;
                        }
                    }
                } else {
                    draw = drawScope.b(new ContentOnlyDraw());
                }
                return draw;
            }
            case 1:
            {
                var activity = (CompositionEditorActivity) captured;
                rl.e_2 listenerHolder = (rl.e_2) p0;
                CompositionEditorActivity.Companion companion = CompositionEditorActivity.Companion;
                // Binds the presenter from l4 to its onNewAuthorEntered(String) method and stores
                // that delegate in the holder's m field.
                var delegate = new CompositionEditorActivity$d(1, activity.l4(), CompositionEditorPresenter.class, "onNewAuthorEntered", "onNewAuthorEntered(Ljava/lang/String;)V", 0);
                listenerHolder.m = delegate;
                return iw.z_2.a;
            }
            case 2:
            {
                var fragment = (gp.i_2) captured;
                long minutes = (Long) p0;
                dx.h_2<Object>[] propertyDelegateArr = gp.i_2.o;
                PlayerSettingsPresenter presenter = fragment.V3();
                long millis = minutes * 60 * 1000L;
                presenter.getViewState().N1(millis);
                ((bj.h_2) presenter.d.a).I(millis);
                return iw.z_2.a;
            }
            default:
            {
                var activity = (op.l_2) captured;
                f3.t2_2 it = (f3.t2_2) p0;
                dx.h_2<Object> propertyDelegate1 = mo.x_2.a[3];
                // Stores the t2_2 argument in the captured object's a field.
                activity.a = it;
                return iw.z_2.a;
            }
        }
    }
}
