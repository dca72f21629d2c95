package modules;

/** Module of the tag editor, its repository and presenters. */
public final class EditorModule implements app.di.RepositoryModule {
}
