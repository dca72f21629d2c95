/*
 * Adapts a view's showErrorMessage to a one-argument Kotlin function: invoke casts the held
 * receiver to LibraryVolumesView and its argument to ErrorInfo, makes the call and returns
 * Unit.INSTANCE.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to showErrorMessage((errors.ErrorInfo) error) (a Kotlin function reference). */
public final class HideErrorReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * All arguments go unchanged to FunctionReferenceImpl; receiver must be a LibraryVolumesView
     * or invoke throws ClassCastException.
     */
    public HideErrorReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object error) {
        ((LibraryVolumesView) receiver).showErrorMessage((errors.ErrorInfo) error);
        return Unit.INSTANCE;
    }
}
