package app.graphics;

/** Older name of commondi.CommonModule, the type under which the app/di and app/di2 factories take that module. */
public interface GraphicsModule {
}
