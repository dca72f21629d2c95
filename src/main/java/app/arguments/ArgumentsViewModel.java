/*
 * Builds a view model whose screen arguments come from the saved state handle under the key
 * "vm_arg". It passes an initial state of 0, the handle and the dispatcher to the base class, and
 * construction fails when no arguments were stored.
 */
package app.arguments;

import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import dispatch.Dispatcher;

import errors.ErrorReporter;

import resources.ResourcesProvider;

import viewmodel.BaseViewModel;

public final class ArgumentsViewModel extends BaseViewModel<ArgumentsState> {

  public final ResourcesProvider repository;

  public final ScreenArgs args;

  public ArgumentsViewModel(ResourcesProvider repository,
      SavedStateHandle savedStateHandle,
      Dispatcher dispatcher) {
    super(new ArgumentsState(0), savedStateHandle, dispatcher);
    this.repository = repository;

    // savedState is the saved state held by the base view model
    Parcelable parcelable = (Parcelable) savedStateHandle.get("vm_arg");
    // Missing arguments are reported first. Then `throw null` raises a NullPointerException, so
    // the final field args is never left unassigned.
    if (parcelable == null) {
      ErrorReporter.fail("Arguments of type " + ScreenArgs.class.getSimpleName()
          + " were expected but not found at key 'vm_arg'");
      throw null;
    }
    // The cast throws ClassCastException if the stored Parcelable is some other type.
    this.args = (ScreenArgs) parcelable;
  }
}
