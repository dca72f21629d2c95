package modules;

/** Module of the settings repository, interactors and presenters. */
public final class SettingsModule implements app.di.ServiceComponentModule {
}
