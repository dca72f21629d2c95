package app.playlist4;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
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
 * The keyboard types into the text field tapped last.
 */
public final class ComposeHostView extends View {
    public final androidx.compose.ui.node.d_2 root = new androidx.compose.ui.node.d_2();
    public final g1.u_2 composition;

    public ComposeHostView(Context context, ww.p_2 content) {
        super(context);
        composition = new g1.u_2(root, v2.k0_2.hostLocals(context), null);
        composition.setContent(content);
        // a state the content read was written: run it again on the main thread
        composition.onInvalid = () -> post(() -> {
            if (composition.isInvalid()) {
                refresh();
            }
        });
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

    /** The host on screen, and the text field that the keyboard types into: its text and what takes a new one. */
    private static java.lang.ref.WeakReference<ComposeHostView> shown = new java.lang.ref.WeakReference<>(null);
    private static String typedText = "";
    private static Consumer<String> typedInto;

    /** A tap on a text field holding text: the keyboard shows, and what it types goes to onText. */
    public static void type(String text, Consumer<String> onText) {
        typedText = text == null ? "" : text;
        typedInto = onText;
        ComposeHostView host = shown.get();
        if (host != null) {
            host.setFocusableInTouchMode(true);
            host.requestFocus();
            ((InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(host, 0);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return typedInto != null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                return typed(typedText + text);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                return typed(typedText.substring(0, Math.max(0, typedText.length() - beforeLength)));
            }
        };
    }

    private boolean typed(String text) {
        if (typedInto == null) {
            return false;
        }
        typedText = text;
        typedInto.accept(text);
        refresh();
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        shown = new java.lang.ref.WeakReference<>(this);
        typedInto = null;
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
