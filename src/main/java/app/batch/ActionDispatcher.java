/*
 * Runs one of three behaviours, chosen by the kind code fixed at construction. Kind 0 looks up a
 * name by id through an EditorInteractor and passes it to that interactor's editor. Kind 1 shows
 * an error on a batch-editor view. Any other kind positions the target against the scope argument.
 * Both the target and the argument must have the types their branch casts to, or invoke throws
 * ClassCastException.
 */
package app.batch;

import com.github.belnono.musicplayer.ui.editor.batch.BatchEditorPresenter;

import editor.BatchEditorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                EditorInteractor interactor = (EditorInteractor) target;
                // The argument is unboxed from Long, so a null argument throws
                // NullPointerException before the lookup.
                long id = (Long) arg;
                String name = interactor.repository.dao.getName(id);
                return interactor.editor.edit(name);
            }
            case 1: {
                BatchEditorPresenter presenter = (BatchEditorPresenter) target;
                int error = (Integer) arg;
                ((BatchEditorView) presenter.getViewState()).showError(error, presenter.items);
                return Unit.INSTANCE;
            }
            default: {
                s2.g1_2 placeable = (s2.g1_2) target;
                s2.g1_2.a_2 scope = (s2.g1_2.a_2) arg;
                // Mirroring happens only when the direction is not Ltr and k() is nonzero; any
                // other case falls through to a zero offset.
                if (scope.i() != r3.o_2.Ltr && scope.k() != 0) {
                    // Non-LTR parent with a known width: the x position is mirrored
                    int x = scope.k() - placeable.l;
                    int y = (int) 0L;
                    s2.g1_2.a_2.b(scope, placeable);
                    // Because y is always 0, the packed value holds x in its upper 32 bits and 0
                    // in its lower 32 bits. For example, k()=300 and l=100 give x=200, which packs
                    // to 200L<<32.
                    placeable.l0(r3.k_2.d(y & 0xffffffffL | (long) (x - y) << 32, placeable.p), 0.0F, null);
                } else {
                    s2.g1_2.a_2.b(scope, placeable);
                    placeable.l0(r3.k_2.d(0L, placeable.p), 0.0F, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
