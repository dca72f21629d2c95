package commondi;

/** Common module; AppComponent's wiring takes nothing from it. */
public final class CommonModule implements app.graphics.GraphicsModule {
}
