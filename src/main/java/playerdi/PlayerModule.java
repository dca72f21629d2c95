package playerdi;

/** Module of the player, its interactors and the media session. */
public final class PlayerModule implements services.ServiceModule, modules.ServiceModule, app.service.ServiceModule {
}
