package app.playlist4;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

/**
 * The View a screen's composition lives in: it runs the content into a root layout node, measures
 * that node to the view's size and draws it. refresh runs the content again (after a state change).
 */
public final class ComposeHostView extends View {
    public final androidx.compose.ui.node.d_2 root = new androidx.compose.ui.node.d_2();
    public final g1.u_2 composition;

    public ComposeHostView(Context context, ww.p_2 content) {
        super(context);
        composition = new g1.u_2(root, v2.k0_2.hostLocals(context), null);
        composition.setContent(content);
    }

    public void refresh() {
        composition.recompose();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        root.measureAndLayout(r3.b_2.a(0, width, 0, height));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        root.draw(new b2.x_2(canvas));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composition.dispose();
    }

    /** Hands each value of flow to onEach, in scope (a screen's main-thread scope). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void collect(CoroutineScope scope, Flow flow, Consumer onEach) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> flow.collect((value, c) -> {
                    onEach.accept(value);
                    return Unit.INSTANCE;
                }, continuation));
    }
}
