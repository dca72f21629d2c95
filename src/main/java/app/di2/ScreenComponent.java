package app.di2;

/** Subcomponent for screens; it reaches the graph through the component it was made from. */
public final class ScreenComponent {
    public final AppComponent appComponent;

    public ScreenComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
