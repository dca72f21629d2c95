/*
 * Builds the ConfigsDatabase under the name configs_database from the context held by a
 * DatabaseContextHolder.
 */
package app.di;

import com.github.belnono.musicplayer.data.database.ConfigsDatabase;
import configs.ConfigsMigrations;
import configs.DatabaseContextHolder;
import core.AppModule;

public final class ConfigsDatabaseFactory implements wu.e_2 {
  public final wu.e_2<DatabaseContextHolder> configsProvider;

  public ConfigsDatabaseFactory(
      AppModule module, wu.e_2<DatabaseContextHolder> configsProvider) {
    this.configsProvider = configsProvider;
  }

  @Override
  public final Object get() {
    a9.g0_2.a_2 builder = a9.x_2.a(configsProvider.get().context, ConfigsDatabase.class, "configs_database");
    // The migration is registered on the builder before b() runs, so it is in place when the
    // database object is produced; each get() call repeats this whole chain.
    builder.a(ConfigsMigrations.MIGRATION);
    return (ConfigsDatabase) builder.b();
  }
}
