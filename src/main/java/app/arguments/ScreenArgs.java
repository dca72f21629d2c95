package app.arguments;

import android.os.Parcelable;

/** Arguments a screen saves for its view model at "vm_arg". */
public interface ScreenArgs extends Parcelable {
}
