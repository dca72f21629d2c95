package filesyncdi;

/** Module of the file sync database and its DAOs. */
public final class FileSyncModule implements media.MediaModule, appmodule.AppModule {
}
