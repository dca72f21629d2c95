/*
 * Handles a change between two state objects of a FocusableNode. It acts only when the node's y
 * flag is set and the b() values of the old and new state differ. In that case it tells the
 * listener C and acquires or releases the handle kept in E. It then emits start and end objects to
 * the interaction source B, with D holding the one that is open.
 */
package app.graphics;

public final class EditorStateChangeHandler extends xw.k_2 implements ww.p_2 {
  public EditorStateChangeHandler(int p0, Object p1, Class p2, String p3, String p4, int p5) {
    super(p0, p1, p2, p3, p4, p5);
  }

  @Override
  public final Object m(Object p0, Object p1) {
    var oldState = (z1.g0_2) p0;
    var newState = (z1.g0_2) p1;
    var editor = (FocusableNode) this.m;
    if (editor.y) {
      boolean newFocusState = newState.b();
      boolean oldFocusState = oldState.b();
      if (newFocusState != oldFocusState) {
        var listener = editor.C;
        if (listener != null) listener.b(newFocusState);
        if (newFocusState) {
          nx.e_2.b(editor.H1(), null, null, new OnFocusedBlock(editor, null), 3);
          xw.y_2 coordinates = new xw.y_2<>();
          // PinnedContainerReader stores what it finds in coordinates.l; when it finds nothing, l
          // stays null and E becomes null.
          u2.v0_2.a(editor, new PinnedContainerReader(coordinates, editor));
          s2.e1_2 container = (s2.e1_2) coordinates.l;
          editor.E = container != null ? container.b() : null;
          androidx.compose.ui.node.j node = editor.F;
          if (node != null && node.x1().y) editor.X1();
        } else {
          // Releases the handle taken on the true transition and clears E, so the same handle is
          // not released twice.
          var token = editor.E;
          if (token != null) token.a();
          editor.E = null;
          editor.X1();
        }
        u2.k_2.f(editor).R();
        g0.i_2 interactionSource = editor.B;
        if (interactionSource != null) {
          g0.d_2 inputSession = editor.D;
          if (newFocusState) {
            // A session still held in D is ended before the new one is emitted, so this path never
            // leaves two of this node's sessions open on B.
            if (inputSession != null) {
              var end = new g0.e_2(inputSession);
              editor.W1(interactionSource, end);
              editor.D = null;
            }
            inputSession = new g0.d_2();
            editor.W1(interactionSource, inputSession);
            editor.D = inputSession;
          } else if (inputSession != null) {
            var end = new g0.e_2(inputSession);
            editor.W1(interactionSource, end);
            editor.D = null;
          }
        }
      }
    }
    return iw.z_2.a;
  }
}
