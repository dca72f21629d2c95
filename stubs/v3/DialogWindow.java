// The window of the Dialog stand-in (v3.h_2): an android Dialog over the screen while the Dialog is
// in the composition. Its view is as large as the content, which it measures, lays out and draws;
// the host composes the content and lays it out too (Window) but does not draw it. Back and a tap
// outside ask onDismissRequest, as the DialogProperties allow.
package v3;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import androidx.compose.ui.node.d_2;
import java.util.Collections;
import java.util.List;

final class DialogWindow implements g1.u_2.RememberObserver {
    final android.app.Dialog dialog;
    final View view;
    ww.a_2 onDismissRequest;
    /** The content's nodes, as the host last laid them out. */
    List<? extends s2.j0_2> content = Collections.emptyList();
    /** The content's node in the host: what is inside it is not drawn there. */
    static final u1.j HIDDEN = (d_2.DrawElement) (scope, inside) -> { };

    DialogWindow(Context context, g0_2 properties) {
        view = new View(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int width = 0;
                int height = 0;
                for (s2.j0_2 node : content) {
                    ((d_2) node).measureAndLayout(r3.b_2.a(0, max(widthSpec), 0, max(heightSpec)));
                    width = Math.max(width, ((d_2) node).width());
                    height = Math.max(height, ((d_2) node).height());
                }
                setMeasuredDimension(width, height);
            }

            private int max(int spec) {
                return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? r3.a_2.INFINITY : MeasureSpec.getSize(spec);
            }

            @Override
            protected void onDraw(Canvas canvas) {
                for (s2.j0_2 node : content) {
                    ((d_2) node).draw(new b2.x_2(canvas));
                }
            }
        };
        dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(properties.dismissOnBackPress);
        dialog.setCanceledOnTouchOutside(properties.dismissOnClickOutside);
        dialog.setOnCancelListener(d -> onDismissRequest.a());
    }

    /** The host laid the content out anew: the dialog's view takes it. */
    void laidOut(List<? extends s2.j0_2> nodes) {
        content = nodes;
        view.requestLayout();
        view.invalidate();
    }

    @Override
    public void onRemembered() {
        dialog.show();
    }

    @Override
    public void onForgotten() {
        dialog.dismiss();
    }
}
