package callbacks;

import base.Unit;

/** Called with the progress dialog once it is shown. */
public interface FragmentCallback<T> extends functions.DrawFunction<T, Unit> {
}
