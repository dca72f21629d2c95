/*
 * Serves two roles by casting target. accept passes a throwable to an ErrorHandler target, and
 * test passes any value other than a BufferedStream target's items list, compared by identity.
 */
package app.rx;

import app.errors.ErrorHandler;

public final class ErrorHandlerAdapter implements jv.k_2, jv.g_2 {

    public final Object target;

    public ErrorHandlerAdapter(Object target) {
        this.target = target;
    }

    @Override public void accept(Object object) {
        Throwable throwable = (Throwable) object;
        ((ErrorHandler) target).onError(throwable);
    }

    @Override public boolean test(Object object) {
        return object != ((BufferedStream) target).items;
    }

}
