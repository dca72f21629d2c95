package modules;

import android.content.Context;
import repositories.EditorRepository;
import repositories.SettingsRepository;

/** Builds the EditorRepository (EditorModule). */
public final class EditorRepositoryFactory implements wu.e_2<EditorRepository> {
    public final ContextFactory contextProvider;
    public final wu.Provider<SettingsRepository> settingsRepositoryProvider;
    public final wu.Provider<?> fileTagEditorProvider;
    public final wu.Provider<?> libraryStoreProvider;
    public final wu.Provider<?> playlistsDaoWrapperProvider;
    public final wu.Provider<?> storagePlaylistsProvider;
    public final wu.Provider<fv.p_2> ioSchedulerProvider;
    public final wu.Provider<fv.p_2> dbSchedulerProvider;
    public final wu.Provider<fv.p_2> computationSchedulerProvider;

    public EditorRepositoryFactory(EditorModule module, ContextFactory contextProvider,
            wu.Provider<SettingsRepository> settingsRepositoryProvider, wu.Provider<?> fileTagEditorProvider,
            wu.Provider<?> libraryStoreProvider, wu.Provider<?> playlistsDaoWrapperProvider,
            wu.Provider<?> storagePlaylistsProvider, wu.Provider<fv.p_2> ioSchedulerProvider,
            wu.Provider<fv.p_2> dbSchedulerProvider, wu.Provider<fv.p_2> computationSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.fileTagEditorProvider = fileTagEditorProvider;
        this.libraryStoreProvider = libraryStoreProvider;
        this.playlistsDaoWrapperProvider = playlistsDaoWrapperProvider;
        this.storagePlaylistsProvider = storagePlaylistsProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.dbSchedulerProvider = dbSchedulerProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
    }

    @Override
    public EditorRepository get() {
        return new EditorRepository((Context) contextProvider.get(), settingsRepositoryProvider.get(),
                fileTagEditorProvider.get(), libraryStoreProvider.get(), playlistsDaoWrapperProvider.get(),
                storagePlaylistsProvider.get(), ioSchedulerProvider.get(), dbSchedulerProvider.get(),
                computationSchedulerProvider.get());
    }
}
