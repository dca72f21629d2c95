/*
 * Adapts LibraryVolumesFragment.onOptionsItemClicked to a one-argument Kotlin function: invoke
 * casts the held receiver to the fragment and its argument to MenuItem, calls it, and returns
 * Unit.INSTANCE.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to onOptionsItemClicked((android.view.MenuItem) item) (a Kotlin function reference). */
public final class LibraryVolumesFragment$OptionsItemReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Receiver must be a LibraryVolumesFragment, or invoke throws ClassCastException.
     */
    public LibraryVolumesFragment$OptionsItemReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object item) {
        ((LibraryVolumesFragment) receiver).onOptionsItemClicked((android.view.MenuItem) item);
        return Unit.INSTANCE;
    }
}
