package presenterdi;

/** Module of the library presenters. */
public final class PresenterModule implements app.ui.ViewModelModule {
}
