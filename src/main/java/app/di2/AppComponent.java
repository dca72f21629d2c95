/*
 * Assembles the app's object graph by hand. The constructor turns the passed modules into factory
 * objects, mostly run through wu.b_2.a and kept in final fields, and chains them so that settings,
 * schedulers, the library and file-sync databases, the player stack and the file-sync pipeline
 * feed interactors and presenter factories. Those presenter factories in turn feed a registry
 * keyed by presenter class. The public methods either return a provider's get() result, build a
 * new interactor from several providers on each call, or create a child component that receives
 * this instance through appComponent. No field is reassigned once the constructor returns.
 */
package app.di2;

import com.github.belnono.musicplayer.ui.editor.album.AlbumEditorPresenter;

import albums.AlbumDao;
import albums.SongDao;

import analytics.AnalyticsClient;
import analytics.CrashReporter;

import artisteditor.ArtistEditorPresenter;

import audiofocus.AudioFocusManager;

import com.github.belnono.musicplayer.data.database.LibraryDatabase;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;

import commondi.CommonModule;

import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorPresenter;

import compositions.ArtistDao;
import compositions.CompositionDao;

import coroutinesdi.CoroutinesModule;

import databasedi.DatabaseModule;

import displaysettings.DisplaySettingsPresenter;

import editor.EditorInteractor;

import errors.ErrorParser;

import files.FileId;

import filemeta.SettingValue;

import app.tagging.ContextHolder;
import app.tagging.FileEditor;
import app.tagging.FileLocator;

import filesyncdi.FileSyncModule;

import folderrepo.FolderRepo;

import folders.FolderDao;
import folders.FolderDaoWrapper;

import folderssettings.LibraryFoldersPresenter;

import formatting.DurationFormatter;

import genreeditor.GenreEditorPresenter;

import genres.GenreDao;
import app.db.query.LibraryStore;

import interactors.ExternalPlayerInteractor;
import interactors.LibraryPlayerInteractor;
import interactors.LibrarySyncInteractor;
import interactors.MediaBrowserInteractor;
import interactors.MediaButtonsInteractor;
import interactors.MusicPlayerInteractor;
import interactors.PlaybackControlInteractor;
import interactors.SyncErrorHandler;

import library.AlbumsInteractor;
import library.ArtistsInteractor;
import library.GenresInteractor;
import library.LibraryFilesInteractor;

import libraryfiles.LibraryFilesPresenter;

import libraryfolders.LibraryFoldersInteractor;

import librarylist.LibraryListPresenter;

import librarysettings.LibrarySettingsPresenter;

import librarysync.LibrarySyncPresenter;

import logging.Analytics;

import logs.LogFileManager;

import mediadi.MediaModule;

import mediaplayer.SystemMediaPlayerSource;

import mediascanner.MediaScanner;

import mediasession.MediaSessionHandler;

import mediastore.MediaStoreObserver;

import modules.AlbumDaoFactory;
import modules.AlbumEditorPresenterFactory;
import modules.AlbumsInteractorFactory;
import modules.AnalyticsClientFactory;
import modules.AnalyticsFactory;
import modules.AppInfoFactory;
import modules.AppModule;
import modules.AppShortcutsManagerFactory;
import modules.ArtistDaoFactory;
import modules.ArtistEditorPresenterFactory;
import modules.ArtistsInteractorFactory;
import modules.AudioFocusManagerFactory;
import modules.AudioPlayerFactory;
import modules.ChoosePlaylistPresenterFactory;
import modules.CompositeMediaPlayerFactory;
import modules.CompositionDaoFactory;
import modules.CompositionEditorPresenterFactory;
import modules.CompositionsInteractorFactory;
import modules.ComputationSchedulerFactory;
import modules.ContentPathResolverFactory;
import modules.ContextFactory;
import modules.ContextHolderFactory;
import modules.CrashReporterFactory;
import modules.CreateHelperFactory;
import modules.DbSchedulerFactory;
import modules.DeviceInfoRepositoryFactory;
import modules.DisplaySettingsInteractorFactory;
import modules.DisplaySettingsPresenterFactory;
import modules.EditorInteractorFactory;
import modules.EditorModule;
import modules.EditorRepositoryFactory;
import modules.ExternalFilesFactory;
import modules.ExternalPlayerInteractorFactory;
import modules.ExternalStorageFactory;
import modules.FileApiFactory;
import modules.FileEditorFactory;
import modules.FileLocatorFactory;
import modules.FileSourceFactory;
import modules.FileTagEditorFactory;
import modules.FolderDaoFactory;
import modules.FolderDaoWrapperFactory;
import modules.FolderRepoDaoFactory;
import modules.FolderRepoFactory;
import modules.GenreDaoFactory;
import modules.GenreEditorPresenterFactory;
import modules.GenresInteractorFactory;
import modules.IoDispatcherFactory;
import modules.IoSchedulerFactory;
import app.di.CoroutineScopeFactory;
import app.di.IsTestBuildFactory;
import modules.LibraryActionsFactory;
import modules.LibraryDatabaseFactory;
import modules.LibraryFilesInteractorFactory;
import modules.LibraryFilesPresenterFactory;
import modules.LibraryFoldersPresenterFactory;
import modules.LibraryListPresenterFactory;
import modules.LibraryPlayerInteractorFactory;
import modules.LibrarySettingsInteractorFactory;
import modules.LibrarySettingsPresenterFactory;
import modules.LibraryStoreFactory;
import modules.LibrarySyncInteractorFactory;
import modules.LibrarySyncPresenterFactory;
import modules.LogFileManagerFactory;
import modules.MediaBrowserInteractorFactory;
import modules.MediaButtonsInteractorFactory;
import modules.MediaScannerFactory;
import modules.MediaScannerRepositoryFactory;
import modules.MediaSessionHandlerFactory;
import modules.MediaStoreObserverFactory;
import modules.MusicLibraryRepositoryFactory;
import modules.MusicPlayerInteractorFactory;
import modules.MusicProviderFactory;
import modules.MusicServiceControllerFactory;
import modules.MusicServiceInteractorFactory;
import modules.NotificationBuilderFactory;
import modules.NotificationChannelsFactory;
import modules.NotificationsControllerFactory;
import modules.NotificationsDisplayerFactory;
import modules.PlayQueueDaoFactory;
import modules.PlayQueueDaoWrapperFactory;
import modules.PlayQueueRepositoryFactory;
import modules.PlaybackControlInteractorFactory;
import modules.PlayerControllerFactory;
import modules.PlayerDispatcherFactory;
import modules.PlayerSchedulerFactory;
import modules.PlayerSettingsInteractorFactory;
import modules.PlayerSettingsPresenterFactory;
import modules.PlaylistDaoFactory;
import modules.PlaylistsDaoWrapperFactory;
import modules.PlaylistsInteractorFactory;
import modules.PlaylistsRepositoryFactory;
import modules.PlaylistsStorageFactory;
import modules.PresenterRegistryFactory;
import modules.QueueHolderFactory;
import modules.SchemaDatabaseFactory;
import modules.SearchEngineFactory;
import modules.SelectionManagerFactory;
import modules.SettingsInteractorFactory;
import modules.SettingsModule;
import modules.SettingsPresenterFactory;
import modules.SettingsRepositoryFactory;
import modules.SleepTimerInteractorFactory;
import modules.SongDaoFactory;
import modules.StorageFoldersRepositoryFactory;
import modules.StorageLibraryFactory;
import modules.StorageModule;
import modules.StoragePlaylistsFactory;
import modules.SystemMediaPlayerSourceFactory;
import modules.SystemServiceControllerFactory;
import modules.TimeSourceFactory;
import modules.UiSchedulerFactory;
import modules.UiStateRepositoryFactory;
import modules.WidgetUpdaterFactory;
import modules.WorkSchedulerFactory;

import network.NetworkSource;

import notifications.NotificationsDisplayer;

import notificationui.NotificationChannels;
import notificationui.NotificationsController;

import paths.ContentPathResolver;

import playback.AudioPlayer;

import playercontrol.MusicServiceController;
import playercontrol.PlayerController;
import playercontrol.SystemServiceController;

import playerdi.PlayerModule;

import playererrors.PlayerErrorParser;

import playerimpl.CompositeMediaPlayer;

import playersettings.PlayerSettingsPresenter;

import playlistchoose.ChoosePlaylistPresenter;

import playlists.PlaylistsDaoWrapper;

import playqueue.PlayQueueDaoWrapper;

import presenterdi.PresenterModule;

import presenters.PresenterRegistry;

import queue.CreateHelper;
import queue.QueueHolder;

import remotefiles.RemoteFilesRepository;

import repositories.DeviceInfoRepository;
import repositories.EditorRepository;
import app.api.FileApi;
import repositories.MediaScannerRepository;
import repositories.MusicLibraryRepository;
import repositories.PlayQueueRepository;
import repositories.PlaylistsRepository;
import repositories.SettingsRepository;
import app.api.StateFlags;
import repositories.StorageFoldersRepository;
import repositories.UiStateRepository;

import schema.SchemaDatabase;

import search.SearchEngine;

import selection.SelectionManager;

import service.MusicServiceInteractor;

import settings.LibrarySettingsInteractor;
import settings.SettingsInteractor;

import settingsscreen.SettingsPresenter;

import shortcuts.AppShortcutsManager;

import sleeptimer.SleepTimerInteractor;

import sources.FileSource;

import syncdata.FileSyncDaoHolder;
import syncdata.StorageDeps;

import syncdi.SyncConfigModule;
import syncdi.SyncModule;

import app.sync.RecordSource;
import syncengine.SyncCalculator;
import syncengine.SyncComponent;
import app.sync.SyncEngine;
import syncengine.SyncExecutor;
import syncengine.SyncRunner;

import syncinteractors.SyncInteractor;
import syncinteractors.SyncSettingsInteractor;
import syncinteractors.SyncSetupInteractor;
import syncinteractors.SyncStateInteractor;

import sync.IndentingLogger;

import syncrecords.SyncRecordsSource;

import syncrepo.DownloadController;
import repository.LibraryRepository;

import store.history.KeyRecordRules;
import store.history.SyncPlanner;

import syncsources.FileMetadataSource;
import syncsources.LocalRecordsSource;
import syncsources.Preferences;
import syncsources.StorageSync;
import syncsources.SyncNotifications;
import syncsources.SyncScheduler;

import syncstate.RemoteStoragesState;
import app.sync.SyncState;
import syncstate.SyncTask;

import syncstorage.SyncStorage;

import time.TimeSource;

import app.widget.WidgetUpdater;

public final class AppComponent implements AppComponent2 {
  /**
   * Holds this same instance. activityInjector(), syncComponent() and screenComponent() hand it to
   * the child components they create.
   */
  public final AppComponent appComponent = this;

  /**
   * Only five of the thirteen constructor modules are kept in fields: settings, player, sync,
   * presenter and storage. The others are read only inside the constructor, where they are passed
   * into factories.
   */
  public final SettingsModule settingsModule;

  public final PlayerModule playerModule;

  public final SyncModule syncModule;

  public final PresenterModule presenterModule;

  public final StorageModule storageModule;

  /**
   * Built straight from appModule without wu.b_2.a, and first of all, because most later factories
   * take it as an argument.
   */
  public final ContextFactory contextFactory;

  /**
   * Passed to more factories than any other provider here, among them the player controller, audio
   * player, interactors, repositories and widget updater. Several accessors below also read it
   * directly.
   */
  public final wu.e_2<SettingsRepository> settingsRepositoryProvider;

  /**
   * Five fields share the type fv.p_2: the io, ui, computation, player and db schedulers. Because
   * their types match, passing one in place of another at a factory call still compiles, so each
   * call site has to be checked by field name.
   */
  public final wu.e_2<fv.p_2> ioSchedulerProvider;

  public final wu.e_2<fv.p_2> uiSchedulerProvider;

  public final wu.e_2<AudioFocusManager> audioFocusManagerProvider;

  public final wu.e_2<SystemMediaPlayerSource> systemMediaPlayerSourceProvider;

  public final wu.e_2<AnalyticsClient> analyticsClientProvider;

  public final wu.e_2<Analytics> analyticsProvider;

  /**
   * Sits between the system media player source and the audio player in the player stack;
   * analytics is its only other input.
   */
  public final wu.e_2<CompositeMediaPlayer> compositeMediaPlayerProvider;

  public final wu.e_2<AudioPlayer> audioPlayerProvider;

  public final wu.e_2<PlayerErrorParser> playerErrorParserProvider;

  /**
   * Top of the player stack; the music player interactor is its only consumer in this class.
   */
  public final wu.e_2<PlayerController> playerControllerProvider;

  public final wu.e_2<ContentPathResolver> contentPathResolverProvider;

  public final wu.e_2<SchemaDatabase> schemaDatabaseProvider;

  public final wu.e_2<LibraryDatabase> libraryDatabaseProvider;

  public final wu.e_2<ArtistDao> artistDaoProvider;

  public final wu.e_2<AlbumDao> albumDaoProvider;

  public final wu.e_2<CompositionDao> compositionDaoProvider;

  public final wu.e_2<GenreDao> genreDaoProvider;

  public final wu.e_2<FolderDao> folderDaoProvider;

  public final wu.e_2<CreateHelper> createHelperProvider;

  public final wu.e_2<LibraryStore> libraryStoreProvider;

  public final wu.e_2<ContextHolder> contextHolderProvider;

  public final wu.e_2<FileLocator> fileLocatorProvider;

  public final wu.e_2<FileEditor> fileEditorProvider;

  public final wu.e_2<FileApi> fileApiProvider;

  /**
   * Built from the file API and the io and ui schedulers. Its only consumer in this class is the
   * media session handler.
   */
  public final wu.e_2<app.image2.CoverLoader> coverLoaderProvider;

  public final wu.e_2<FileSource> fileSourceProvider;

  public final wu.e_2<KeyRecordRules<FileId, SettingValue>> keyRecordRulesProvider;

  public final wu.e_2<RecordSource<FileId>> recordSourceProvider;

  /**
   * Read by the sync-state factory and the network-source factory.
   */
  public final wu.e_2<Boolean> isTestBuildProvider;

  /**
   * Read by the sync-task factory and by syncStateInteractor(), which passes it next to the task
   * built from it.
   */
  public final wu.e_2<SyncState> syncStateProvider;

  public final wu.e_2<SyncTask> syncTaskProvider;

  public final wu.e_2<IndentingLogger> indentingLoggerProvider;

  public final wu.e_2<SyncPlanner<FileId, SettingValue>> syncPlannerProvider;

  public final wu.e_2<FolderRepo> folderRepoProvider;

  public final wu.e_2<FileSyncDatabase> fileSyncDatabaseProvider;

  public final wu.e_2<FileSyncDaoHolder> fileSyncDaoHolderProvider;

  public final wu.e_2<QueueHolder> queueHolderProvider;

  public final wu.e_2<SongDao> songDaoProvider;

  /**
   * Unlike its neighbours, this field holds the factory object itself rather than a result of
   * wu.b_2.a. It is handed to the library repository factory as is.
   */
  public final AppTableHolderFactory appTableHolderProvider;

  public final wu.e_2<TimeSource> timeSourceProvider;

  public final wu.e_2<StateFlags> stateFlagsProvider;

  public final wu.e_2<fv.p_2> computationSchedulerProvider;

  public final wu.e_2<SearchEngine> searchEngineProvider;

  /**
   * Joins the library tables with the file-sync tables. The download controller is built on it,
   * and the network source, sync calculator, executor and engine are built on the download
   * controller.
   */
  public final wu.e_2<LibraryRepository> libraryRepositoryProvider;

  public final wu.e_2<DownloadController> downloadControllerProvider;

  public final wu.e_2<SyncRecordsSource> syncRecordsSourceProvider;

  public final wu.e_2<NetworkSource> networkSourceProvider;

  public final wu.e_2<StorageDeps> storageDepsProvider;

  public final wu.e_2<RemoteFilesRepository> remoteFilesRepositoryProvider;

  /**
   * Derived from the io scheduler provider, so the coroutine dispatcher and the io scheduler given
   * to other factories both trace back to ioSchedulerProvider.
   */
  public final wu.e_2<nx.a0_2> ioDispatcherProvider;

  /**
   * Central sync dependency: the calculator, executor, runner, engine and sync-setup interactor
   * all receive it.
   */
  public final wu.e_2<StorageSync<FileId, SettingValue, Long>> storageSyncProvider;

  public final wu.e_2<SyncStorage> syncStorageProvider;

  public final wu.e_2<LocalRecordsSource<FileId>> localRecordsSourceProvider;

  public final wu.e_2<SyncCalculator<FileId, SettingValue, Long>> syncCalculatorProvider;

  public final wu.e_2<FileMetadataSource> fileMetadataSourceProvider;

  public final wu.e_2<SyncExecutor<FileId, SettingValue, Long>> syncExecutorProvider;

  public final wu.e_2<SyncRunner<FileId, SettingValue, Long>> syncRunnerProvider;

  public final wu.e_2<Preferences> preferencesProvider;

  public final wu.e_2<SyncNotifications> syncNotificationsProvider;

  public final wu.e_2<SyncScheduler> syncSchedulerProvider;

  /**
   * The fully typed engine. syncEngine() and the sync-settings interactor factory read it
   * directly, while genericSyncEngineProvider is built on top of it.
   */
  public final wu.e_2<SyncEngine<FileId, SettingValue, Long>> syncEngineProvider;

  /**
   * Wildcard-typed view over syncEngineProvider. It goes to the media scanner, library player,
   * library sync, library settings, library files, album editor, playlists and library sync
   * presenter factories, and several accessors read it.
   */
  public final wu.e_2<SyncEngine<FileId, ?, Long>> genericSyncEngineProvider;

  /**
   * Built through the player module, and feeds both the music player interactor and the library
   * sync presenter factory.
   */
  public final wu.e_2<LibrarySyncInteractor> librarySyncInteractorProvider;

  public final wu.e_2<SyncErrorHandler> syncErrorHandlerProvider;

  public final wu.e_2<SystemServiceController> systemServiceControllerProvider;

  public final wu.e_2<MusicServiceController> musicServiceControllerProvider;

  public final wu.e_2<fv.p_2> playerSchedulerProvider;

  /**
   * Joins playback with sync error handling; playback control, media buttons, notifications and
   * the music service interactor sit on top of it.
   */
  public final wu.e_2<MusicPlayerInteractor> musicPlayerInteractorProvider;

  public final wu.e_2<UiStateRepository> uiStateRepositoryProvider;

  public final wu.e_2<PlaybackControlInteractor> playbackControlInteractorProvider;

  public final wu.e_2<PlayQueueDaoWrapper> playQueueDaoWrapperProvider;

  public final wu.e_2<fv.p_2> dbSchedulerProvider;

  public final wu.e_2<PlayQueueRepository> playQueueRepositoryProvider;

  public final wu.e_2<FolderDaoWrapper> folderDaoWrapperProvider;

  /**
   * Kept as a plain factory object, not run through wu.b_2.a, like the other fields typed with a
   * Factory class. The playlists storage, media scanner repository and editor repository reach tag
   * editing through it.
   */
  public final FileTagEditorFactory fileTagEditorFactory;

  public final MusicProviderFactory musicProviderFactory;

  public final wu.e_2<PlaylistsDaoWrapper> playlistsDaoWrapperProvider;

  public final StoragePlaylistsFactory storagePlaylistsFactory;

  public final PlaylistsStorageFactory playlistsStorageFactory;

  public final wu.e_2<DeviceInfoRepository> deviceInfoRepositoryProvider;

  public final wu.e_2<MediaScannerRepository> mediaScannerRepositoryProvider;

  public final wu.e_2<MusicLibraryRepository> musicLibraryRepositoryProvider;

  /**
   * Shared by most user-facing pieces, including list presenters, editors, media controls, the
   * sleep timer, notifications, shortcuts and the service interactor.
   */
  public final wu.e_2<LibraryPlayerInteractor> libraryPlayerInteractorProvider;

  public final wu.e_2<ErrorParser> errorParserProvider;

  public final wu.e_2<SelectionManager> selectionManagerProvider;

  public final LibraryListPresenterFactory libraryListPresenterFactory;

  public final wu.e_2<EditorRepository> editorRepositoryProvider;

  public final wu.e_2<PlaylistsRepository> playlistsRepositoryProvider;

  public final PlaylistsInteractorFactory playlistsInteractorFactory;

  public final ChoosePlaylistPresenterFactory choosePlaylistPresenterFactory;

  public final LibrarySyncPresenterFactory librarySyncPresenterFactory;

  public final wu.e_2<MediaScanner> mediaScannerProvider;

  public final LibrarySettingsInteractorFactory librarySettingsInteractorFactory;

  public final LibrarySettingsPresenterFactory librarySettingsPresenterFactory;

  public final SettingsInteractorFactory settingsInteractorFactory;

  public final SettingsPresenterFactory settingsPresenterFactory;

  public final DisplaySettingsPresenterFactory displaySettingsPresenterFactory;

  public final LibraryFoldersPresenterFactory libraryFoldersPresenterFactory;

  public final wu.e_2<LibraryFilesInteractor> libraryFilesInteractorProvider;

  public final LibraryFilesPresenterFactory libraryFilesPresenterFactory;

  public final PlayerSettingsPresenterFactory playerSettingsPresenterFactory;

  public final EditorInteractorFactory editorInteractorFactory;

  public final CompositionEditorPresenterFactory compositionEditorPresenterFactory;

  public final AlbumEditorPresenterFactory albumEditorPresenterFactory;

  public final ArtistEditorPresenterFactory artistEditorPresenterFactory;

  public final GenreEditorPresenterFactory genreEditorPresenterFactory;

  /**
   * Built from appModule and the presenter map assembled in the constructor; presenterRegistry()
   * returns its get() result.
   */
  public final wu.e_2<PresenterRegistry> presenterRegistryProvider;

  public final wu.e_2<ExternalPlayerInteractor> externalPlayerInteractorProvider;

  public final wu.e_2<MediaButtonsInteractor> mediaButtonsInteractorProvider;

  public final wu.e_2<MediaBrowserInteractor> mediaBrowserInteractorProvider;

  public final wu.e_2<SleepTimerInteractor> sleepTimerInteractorProvider;

  public final wu.e_2<MediaStoreObserver> mediaStoreObserverProvider;

  public final wu.e_2<NotificationsDisplayer> notificationsDisplayerProvider;

  public final wu.e_2<WidgetUpdater> widgetUpdaterProvider;

  public final wu.e_2<MediaSessionHandler> mediaSessionHandlerProvider;

  public final wu.e_2<AppShortcutsManager> appShortcutsManagerProvider;

  public final wu.e_2<NotificationsController> notificationsControllerProvider;

  public final wu.e_2<NotificationChannels> notificationChannelsProvider;

  public final wu.e_2<CrashReporter> crashReporterProvider;

  public final wu.e_2<MusicServiceInteractor> musicServiceInteractorProvider;

  public final wu.e_2<LogFileManager> logFileManagerProvider;

  public final wu.e_2<DurationFormatter> durationFormatterProvider;

  /**
   * Plain factory shared by the sync-settings and sync-setup interactor factories.
   */
  public final SyncSourcesFactory syncSourcesFactory;

  public final wu.e_2<SyncSettingsInteractor> syncSettingsInteractorProvider;

  public final wu.e_2<RemoteStoragesState> remoteStoragesStateProvider;

  public final wu.e_2<SyncSetupInteractor> syncSetupInteractorProvider;

  /**
   * Built last in the constructor and read only by libraryFoldersInteractor().
   */
  public final wu.e_2<StorageFoldersRepository> storageFoldersRepositoryProvider;

  /**
   * Builds every dependency in one pass. Each factory receives only providers assigned earlier in
   * this body, so the statement order is the dependency order: a statement cannot move above the
   * assignment of any provider it passes on. Values needed by a single consumer stay in local
   * variables, and afterwards they are reachable only through the objects that received them.
   */
  public AppComponent(
      AppModule appModule,
      SyncConfigModule syncConfigModule,
      MediaModule mediaModule,
      CoroutinesModule coroutinesModule,
      PlayerModule playerModule,
      DatabaseModule databaseModule,
      StorageModule storageModule,
      PresenterModule presenterModule,
      SettingsModule settingsModule,
      EditorModule editorModule,
      SyncModule syncModule,
      FileSyncModule fileSyncModule,
      CommonModule commonModule) {
    // The five stored modules are assigned first. storageModule() returns its module exactly as
    // given here.
    this.settingsModule = settingsModule;
    this.playerModule = playerModule;
    this.syncModule = syncModule;
    this.presenterModule = presenterModule;
    this.storageModule = storageModule;
    // contextFactory wraps appModule and has to exist before the settings repository and nearly
    // every later factory.
    this.contextFactory = new ContextFactory(appModule);
    // SettingsRepositoryFactory is used twice in this constructor. Here it gets the settings
    // module, the context and 0. For keyRecordRulesProvider it gets the sync module, the file
    // source and 1. Each new builds a separate factory.
    this.settingsRepositoryProvider =
        wu.b_2.a(new SettingsRepositoryFactory(settingsModule, contextFactory, 0));
    // The io and ui scheduler factories take no module or argument.
    this.ioSchedulerProvider = wu.b_2.a(new IoSchedulerFactory());
    uiSchedulerProvider = wu.b_2.a(new UiSchedulerFactory());
    audioFocusManagerProvider =
        wu.b_2.a(new AudioFocusManagerFactory(playerModule, contextFactory));
    systemMediaPlayerSourceProvider =
        wu.b_2.a(new SystemMediaPlayerSourceFactory(playerModule, contextFactory));
    analyticsClientProvider = wu.b_2.a(new AnalyticsClientFactory(appModule, contextFactory));
    // Analytics wraps the analytics client provider. The same client provider also feeds the crash
    // reporter and is returned by analyticsClient().
    analyticsProvider = wu.b_2.a(new AnalyticsFactory(appModule, analyticsClientProvider));
    // Player stack, bottom up: the system media player source and analytics feed the composite
    // player. With the settings repository and audio-focus manager, that feeds the audio player,
    // which in turn feeds the player controller.
    compositeMediaPlayerProvider =
        wu.b_2.a(
            new CompositeMediaPlayerFactory(
                playerModule, systemMediaPlayerSourceProvider, analyticsProvider));
    audioPlayerProvider =
        wu.b_2.a(
            new AudioPlayerFactory(
                playerModule,
                settingsRepositoryProvider,
                audioFocusManagerProvider,
                compositeMediaPlayerProvider));
    playerErrorParserProvider = wu.b_2.a(new PlayerErrorParserFactory());
    // Local provider from FileSourceFactory with the sync module, the context and 1.
    // fileSourceProvider further down uses the same factory class with the storage module, the
    // settings repository and 0. This local one is passed only to the player controller.
    wu.e_2 syncContextProvider = wu.b_2.a(new FileSourceFactory(syncModule, contextFactory, 1));
    // The player controller receives the io and ui schedulers, the audio player, the error parser,
    // settings, context, analytics and the local provider built just above.
    playerControllerProvider =
        wu.b_2.a(
            new PlayerControllerFactory(
                playerModule,
                settingsRepositoryProvider,
                contextFactory,
                ioSchedulerProvider,
                uiSchedulerProvider,
                audioPlayerProvider,
                playerErrorParserProvider,
                syncContextProvider,
                analyticsProvider));
    // Built before the databases because the schema database factory takes it. It is later shared
    // by many factories, including the file locator, file editor, file API, time source, library
    // repository, media scanner, playlists, remote sync files and storage folders repositories.
    contentPathResolverProvider =
        wu.b_2.a(new ContentPathResolverFactory(storageModule, contextFactory, analyticsProvider));
    // Library storage chain: schema database, then library database, then DAOs, then the library
    // store. The folder-repo DAO further down reads the schema database directly instead of the
    // library database.
    schemaDatabaseProvider =
        wu.b_2.a(
            new SchemaDatabaseFactory(databaseModule, contextFactory, contentPathResolverProvider));
    this.libraryDatabaseProvider =
        wu.b_2.a(new LibraryDatabaseFactory(databaseModule, schemaDatabaseProvider));
    // The artist, album, composition, genre and folder DAOs all come from libraryDatabaseProvider.
    // The composition DAO also takes the artist and album DAOs, so those two are assigned before
    // it.
    artistDaoProvider = wu.b_2.a(new ArtistDaoFactory(databaseModule, libraryDatabaseProvider));
    albumDaoProvider = wu.b_2.a(new AlbumDaoFactory(databaseModule, libraryDatabaseProvider));
    compositionDaoProvider =
        wu.b_2.a(
            new CompositionDaoFactory(
                databaseModule, libraryDatabaseProvider, artistDaoProvider, albumDaoProvider));
    genreDaoProvider = wu.b_2.a(new GenreDaoFactory(databaseModule, libraryDatabaseProvider));
    folderDaoProvider = wu.b_2.a(new FolderDaoFactory(databaseModule, libraryDatabaseProvider));
    createHelperProvider =
        wu.b_2.a(new CreateHelperFactory(databaseModule, libraryDatabaseProvider));
    // Aggregates the library database, five DAOs and the create helper. More than a dozen later
    // factories take it, so every DAO it needs has to exist by this point.
    libraryStoreProvider =
        wu.b_2.a(
            new LibraryStoreFactory(
                databaseModule,
                libraryDatabaseProvider,
                artistDaoProvider,
                compositionDaoProvider,
                genreDaoProvider,
                albumDaoProvider,
                folderDaoProvider,
                createHelperProvider));
    // File access chain: the context holder and file locator feed the file editor. The file
    // editor, with the library store and path resolver, feeds the file API.
    contextHolderProvider = wu.b_2.a(new ContextHolderFactory(storageModule, contextFactory));
    // FileLocatorFactory is used twice. Here it gets the sync module, the path resolver and 1. For
    // stateFlagsProvider it gets the settings module, the context and 0.
    fileLocatorProvider =
        wu.b_2.a(new FileLocatorFactory(syncModule, contentPathResolverProvider, 1));
    fileEditorProvider =
        wu.b_2.a(
            new FileEditorFactory(
                storageModule, contentPathResolverProvider, contextHolderProvider, fileLocatorProvider));
    // Read by the cover loader, search engine, library-sync interactor and editor interactor
    // factory, and by the libraryFoldersInteractor() and editorInteractor() accessors.
    fileApiProvider =
        wu.b_2.a(
            new FileApiFactory(
                storageModule,
                libraryStoreProvider,
                contentPathResolverProvider,
                fileEditorProvider,
                ioSchedulerProvider));
    coverLoaderProvider = wu.b_2.a(new modules.CoverLoaderFactory(fileApiProvider, ioSchedulerProvider, uiSchedulerProvider));
    // File source built from the storage module and the settings repository. It feeds the
    // key-record rules here, and later the music provider and sync sources factories.
    fileSourceProvider =
        wu.b_2.a(new FileSourceFactory(storageModule, settingsRepositoryProvider, 0));
    keyRecordRulesProvider =
        wu.b_2.a(new SettingsRepositoryFactory(syncModule, fileSourceProvider, 1));
    // The record source factory takes no arguments. The planner and the sync executor both receive
    // this provider.
    recordSourceProvider = wu.b_2.a(new RecordSourceFactory());
    isTestBuildProvider = wu.b_2.a(new IsTestBuildFactory(appModule, contextFactory));
    // Sync-state chain: the state comes from the context and the test-build flag, and the task
    // from the state and analytics. A local worker provider is built from the task, and the
    // indenting logger from that worker provider.
    syncStateProvider =
        wu.b_2.a(new SyncStateFactory(syncModule, contextFactory, isTestBuildProvider));
    syncTaskProvider =
        wu.b_2.a(
            new SyncTaskFactory(syncModule, contextFactory, syncStateProvider, analyticsProvider));
    // WorkSchedulerFactory appears again near the end with the storage module, the context and 0.
    // This one, with the sync module, the task provider and 1, is used only by the indenting
    // logger.
    wu.e_2 syncTaskWorkerProvider =
        wu.b_2.a(new WorkSchedulerFactory(syncModule, syncTaskProvider, 1));
    indentingLoggerProvider =
        wu.b_2.a(new IndentingLoggerFactory(syncModule, syncTaskWorkerProvider));
    // The planner combines the key-record rules, the record source and the logger. It is the first
    // sync stage handed to the calculator.
    syncPlannerProvider =
        wu.b_2.a(
            new SyncPlannerFactory(
                syncModule, keyRecordRulesProvider, recordSourceProvider, indentingLoggerProvider));
    // The folder repo chain reads the schema database, not the library database.
    wu.e_2 folderRepoDaoProvider =
        wu.b_2.a(new FolderRepoDaoFactory(databaseModule, schemaDatabaseProvider));
    folderRepoProvider = wu.b_2.a(new FolderRepoFactory(databaseModule, folderRepoDaoProvider));
    // A separate file-sync database, built from the file-sync module, the context and the io
    // scheduler. Its DAO holder and the remote storage, sync records and sync storage DAOs all
    // derive from it.
    fileSyncDatabaseProvider =
        wu.b_2.a(new FileSyncDatabaseFactory(fileSyncModule, contextFactory, ioSchedulerProvider));
    fileSyncDaoHolderProvider =
        wu.b_2.a(new FileSyncDaoHolderFactory(fileSyncModule, fileSyncDatabaseProvider));
    // The queue holder needs the create helper and the library store, both already assigned.
    queueHolderProvider =
        wu.b_2.a(
            new QueueHolderFactory(
                databaseModule, libraryDatabaseProvider, createHelperProvider, libraryStoreProvider));
    // The song DAO takes the album, artist and composition DAOs in that order.
    songDaoProvider =
        wu.b_2.a(
            new SongDaoFactory(
                databaseModule,
                libraryDatabaseProvider,
                albumDaoProvider,
                artistDaoProvider,
                compositionDaoProvider));
    // Created without wu.b_2.a. It takes the file-sync module plus the same store and DAO
    // providers that StorageLibraryFactory receives further down, except that this one takes the
    // song DAO where that one takes the folder DAO.
    appTableHolderProvider =
        new AppTableHolderFactory(
            fileSyncModule,
            libraryDatabaseProvider,
            genreDaoProvider,
            libraryStoreProvider,
            queueHolderProvider,
            artistDaoProvider,
            compositionDaoProvider,
            albumDaoProvider,
            songDaoProvider);
    // The time source comes from the storage module and the path resolver. The library, music
    // library and playlists repositories and the library actions factory read it.
    timeSourceProvider =
        wu.b_2.a(new TimeSourceFactory(storageModule, contentPathResolverProvider));
    // State flags reach the search engine and the media scanner repository.
    stateFlagsProvider = wu.b_2.a(new FileLocatorFactory(settingsModule, contextFactory, 0));
    // The computation scheduler goes only to the search engine and the editor repository.
    computationSchedulerProvider = wu.b_2.a(new ComputationSchedulerFactory());
    // The search engine is in turn read by the library repository, the sync preferences and the
    // media scanner repository.
    searchEngineProvider =
        wu.b_2.a(
            new SearchEngineFactory(
                storageModule,
                libraryStoreProvider,
                fileEditorProvider,
                stateFlagsProvider,
                fileApiProvider,
                analyticsProvider,
                computationSchedulerProvider));
    // Joins the library side with the file-sync side: the library store, folder repo, file-sync
    // DAO holder, app table holder, time source, path resolver, search engine and io scheduler.
    libraryRepositoryProvider =
        wu.b_2.a(
            new LibraryRepositoryFactory(
                syncModule,
                libraryStoreProvider,
                folderRepoProvider,
                fileSyncDaoHolderProvider,
                appTableHolderProvider,
                timeSourceProvider,
                contentPathResolverProvider,
                searchEngineProvider,
                this.ioSchedulerProvider));
    // The remote storage DAO and source are locals, and the source is used only by the download
    // controller.
    wu.e_2 remoteStorageDaoProvider =
        wu.b_2.a(new RemoteStorageDaoFactory(fileSyncModule, fileSyncDatabaseProvider));
    wu.e_2 remoteStorageSourceProvider =
        wu.b_2.a(
            new RemoteStorageSourceFactory(
                fileSyncModule, fileSyncDatabaseProvider, remoteStorageDaoProvider));
    // The download controller is shared by the network source, sync calculator, executor and
    // engine.
    downloadControllerProvider =
        wu.b_2.a(
            new DownloadControllerFactory(
                syncModule,
                libraryRepositoryProvider,
                remoteStorageSourceProvider,
                this.ioSchedulerProvider));
    // The sync-records DAO stays local. The records source built over it feeds the network source
    // and the records store.
    wu.e_2 syncRecordsDaoProvider =
        wu.b_2.a(new SyncRecordsDaoFactory(fileSyncModule, fileSyncDatabaseProvider));
    syncRecordsSourceProvider =
        wu.b_2.a(new SyncRecordsSourceFactory(fileSyncModule, syncRecordsDaoProvider));
    // App info is read only by the network source.
    wu.e_2 appInfoProvider = wu.b_2.a(new AppInfoFactory(appModule, contextFactory));
    // The network source joins download control, sync records, the io scheduler, the test-build
    // flag and app info. It feeds remote storages, the remote files repository, storage sync and
    // the sync sources factory.
    networkSourceProvider =
        wu.b_2.a(
            new NetworkSourceFactory(
                syncModule,
                contextFactory,
                downloadControllerProvider,
                syncRecordsSourceProvider,
                this.ioSchedulerProvider,
                isTestBuildProvider,
                appInfoProvider));
    // Remote storages come from the network source and go only into storage deps.
    wu.e_2 remoteStoragesProvider =
        wu.b_2.a(new RemoteStoragesFactory(fileSyncModule, networkSourceProvider));
    // Storage deps are shared by the remote files repository, storage sync, sync storage, remote
    // sync files and remote storages state.
    storageDepsProvider =
        wu.b_2.a(
            new StorageDepsFactory(
                fileSyncModule,
                fileSyncDatabaseProvider,
                fileSyncDaoHolderProvider,
                remoteStoragesProvider));
    remoteFilesRepositoryProvider =
        wu.b_2.a(
            new RemoteFilesRepositoryFactory(
                syncModule, contextFactory, storageDepsProvider, networkSourceProvider));
    // Coroutine dispatcher derived from the io scheduler. It feeds storage sync and the io
    // coroutine scope.
    ioDispatcherProvider =
        wu.b_2.a(new IoDispatcherFactory(coroutinesModule, this.ioSchedulerProvider));
    // Storage sync receives both the io scheduler and the io dispatcher, alongside the network
    // source, storage deps and remote files repository.
    storageSyncProvider =
        wu.b_2.a(
            new StorageSyncFactory(
                syncModule,
                networkSourceProvider,
                storageDepsProvider,
                remoteFilesRepositoryProvider,
                this.ioSchedulerProvider,
                ioDispatcherProvider));
    // Sync storage chain: DAO, then sync storage, then the local records source. The local records
    // source then feeds the calculator, executor, runner, worker and sync setup.
    wu.e_2 syncStorageDaoProvider =
        wu.b_2.a(new SyncStorageDaoFactory(fileSyncModule, fileSyncDatabaseProvider));
    syncStorageProvider =
        wu.b_2.a(
            new SyncStorageFactory(
                fileSyncModule, fileSyncDatabaseProvider, syncStorageDaoProvider, storageDepsProvider));
    localRecordsSourceProvider =
        wu.b_2.a(
            new LocalRecordsSourceFactory(syncModule, syncStorageProvider, this.ioSchedulerProvider));
    // The records store is local and passed only to the calculator.
    wu.e_2 syncRecordsStoreProvider =
        wu.b_2.a(
            new SyncRecordsStoreFactory(
                syncModule, syncRecordsSourceProvider, this.ioSchedulerProvider));
    // The calculator combines the planner, storage sync, download controller, local records and
    // records store.
    syncCalculatorProvider =
        wu.b_2.a(
            new SyncCalculatorFactory(
                syncModule,
                syncPlannerProvider,
                storageSyncProvider,
                downloadControllerProvider,
                localRecordsSourceProvider,
                syncRecordsStoreProvider));
    // The file metadata source needs only the sync module and the context. The executor, worker
    // and engine all receive it.
    fileMetadataSourceProvider =
        wu.b_2.a(new FileMetadataSourceFactory(syncModule, contextFactory));
    // The sync error mapper factory takes no arguments, and its provider goes only to the
    // executor.
    wu.e_2 syncErrorMapperProvider = wu.b_2.a(new SyncErrorMapperFactory());
    // The executor receives ten inputs, including the calculator and the same record source and
    // indenting logger that the planner uses.
    syncExecutorProvider =
        wu.b_2.a(
            new SyncExecutorFactory(
                syncModule,
                syncCalculatorProvider,
                localRecordsSourceProvider,
                storageSyncProvider,
                downloadControllerProvider,
                fileMetadataSourceProvider,
                syncErrorMapperProvider,
                recordSourceProvider,
                this.ioSchedulerProvider,
                indentingLoggerProvider));
    // Sync analytics wraps the app analytics provider and goes only to the runner.
    wu.e_2 syncAnalyticsProvider = wu.b_2.a(new SyncAnalyticsFactory(syncModule, analyticsProvider));
    // The runner wraps the executor with local records, storage sync and sync analytics.
    syncRunnerProvider =
        wu.b_2.a(
            new SyncRunnerFactory(
                syncModule,
                syncExecutorProvider,
                localRecordsSourceProvider,
                storageSyncProvider,
                syncAnalyticsProvider));
    // Sync preferences take the search engine in addition to the context.
    preferencesProvider =
        wu.b_2.a(new PreferencesFactory(syncModule, contextFactory, searchEngineProvider));
    // Notifications and the scheduler each feed both the worker and the engine, and the scheduler
    // also goes to the sync-settings interactor.
    syncNotificationsProvider = wu.b_2.a(new SyncNotificationsFactory(syncModule, contextFactory));
    syncSchedulerProvider = wu.b_2.a(new SyncSchedulerFactory(syncModule, contextFactory));
    // This local worker provider combines the executor, runner, local records, preferences,
    // notifications, scheduler, metadata and logger. The engine is its only consumer.
    wu.e_2 syncWorkerProvider =
        wu.b_2.a(
            new SyncWorkerFactory(
                syncModule,
                syncExecutorProvider,
                syncRunnerProvider,
                localRecordsSourceProvider,
                preferencesProvider,
                syncNotificationsProvider,
                syncSchedulerProvider,
                fileMetadataSourceProvider,
                indentingLoggerProvider));
    // Top of the sync pipeline: the engine receives the worker, and also receives storage sync,
    // download control, notifications, the scheduler and metadata directly.
    syncEngineProvider =
        wu.b_2.a(
            new SyncEngineFactory(
                syncModule,
                syncWorkerProvider,
                storageSyncProvider,
                downloadControllerProvider,
                syncNotificationsProvider,
                syncSchedulerProvider,
                fileMetadataSourceProvider));
    this.genericSyncEngineProvider =
        wu.b_2.a(new GenericSyncEngineFactory(syncModule, syncEngineProvider));
    // Built through the player module rather than the sync module, from the file API and the
    // generic engine.
    librarySyncInteractorProvider =
        wu.b_2.a(
            new LibrarySyncInteractorFactory(
                playerModule, fileApiProvider, this.genericSyncEngineProvider));
    // The sync error handler, the system and music service controllers and the player scheduler
    // are all inputs of the music player interactor below.
    syncErrorHandlerProvider = wu.b_2.a(new SyncErrorHandlerFactory(syncModule, analyticsProvider));
    systemServiceControllerProvider =
        wu.b_2.a(new SystemServiceControllerFactory(playerModule, contextFactory));
    musicServiceControllerProvider =
        wu.b_2.a(
            new MusicServiceControllerFactory(
                appModule, contextFactory, this.settingsRepositoryProvider));
    playerSchedulerProvider = wu.b_2.a(new PlayerSchedulerFactory());
    // Joins the player controller with the sync side, through the library-sync interactor and sync
    // error handler, and with both service controllers, settings, the player scheduler and
    // analytics.
    musicPlayerInteractorProvider =
        wu.b_2.a(
            new MusicPlayerInteractorFactory(
                playerModule,
                playerControllerProvider,
                librarySyncInteractorProvider,
                syncErrorHandlerProvider,
                systemServiceControllerProvider,
                musicServiceControllerProvider,
                this.settingsRepositoryProvider,
                playerSchedulerProvider,
                analyticsProvider));
    // Built from the settings module and the context. It goes to playback control, the play queue,
    // the library player, the editor, playlists and all four list-interactor factories.
    this.uiStateRepositoryProvider =
        wu.b_2.a(new UiStateRepositoryFactory(settingsModule, contextFactory));
    playbackControlInteractorProvider =
        wu.b_2.a(
            new PlaybackControlInteractorFactory(
                playerModule, musicPlayerInteractorProvider, this.uiStateRepositoryProvider));
    // The play queue DAO is local; the wrapper takes it together with the library database.
    wu.e_2 playQueueDaoProvider =
        wu.b_2.a(new PlayQueueDaoFactory(databaseModule, this.libraryDatabaseProvider));
    playQueueDaoWrapperProvider =
        wu.b_2.a(
            new PlayQueueDaoWrapperFactory(
                databaseModule, this.libraryDatabaseProvider, playQueueDaoProvider));
    // The db scheduler is read by the play queue repository, the editor repository and the storage
    // folders repository.
    dbSchedulerProvider = wu.b_2.a(new DbSchedulerFactory());
    playQueueRepositoryProvider =
        wu.b_2.a(
            new PlayQueueRepositoryFactory(
                playerModule,
                playQueueDaoWrapperProvider,
                this.settingsRepositoryProvider,
                this.uiStateRepositoryProvider,
                dbSchedulerProvider));
    // The folder DAO wrapper combines the folder and genre DAOs over the library database.
    folderDaoWrapperProvider =
        wu.b_2.a(
            new FolderDaoWrapperFactory(
                databaseModule, this.libraryDatabaseProvider, folderDaoProvider, genreDaoProvider));
    fileTagEditorFactory = new FileTagEditorFactory(editorModule, this.contextFactory);
    // Local factory, used only by the music provider factory below.
    StorageLibraryFactory storageLibraryFactory =
        new StorageLibraryFactory(
            storageModule,
            this.libraryDatabaseProvider,
            genreDaoProvider,
            libraryStoreProvider,
            queueHolderProvider,
            artistDaoProvider,
            compositionDaoProvider,
            albumDaoProvider,
            folderDaoProvider);
    musicProviderFactory =
        new MusicProviderFactory(
            storageModule,
            libraryStoreProvider,
            folderRepoProvider,
            this.settingsRepositoryProvider,
            storageLibraryFactory,
            fileSourceProvider);
    // The playlist DAO stays local. The wrapper also takes the genre DAO and the library database.
    wu.e_2 playlistDaoProvider =
        wu.b_2.a(new PlaylistDaoFactory(databaseModule, this.libraryDatabaseProvider));
    playlistsDaoWrapperProvider =
        wu.b_2.a(
            new PlaylistsDaoWrapperFactory(
                databaseModule, playlistDaoProvider, genreDaoProvider, this.libraryDatabaseProvider));
    // Storage playlists and the playlists storage are plain factories. The editor repository also
    // receives storagePlaylistsFactory directly.
    storagePlaylistsFactory =
        new StoragePlaylistsFactory(storageModule, this.contextFactory, analyticsProvider);
    playlistsStorageFactory =
        new PlaylistsStorageFactory(
            storageModule,
            libraryStoreProvider,
            playlistsDaoWrapperProvider,
            fileTagEditorFactory,
            storagePlaylistsFactory);
    // Device info feeds the media scanner repository and the crash reporter, and
    // deviceInfoRepository() returns it.
    deviceInfoRepositoryProvider =
        wu.b_2.a(new DeviceInfoRepositoryFactory(appModule, this.contextFactory));
    // Twelve inputs: the storage module, path resolver, tag editor, library store, state flags,
    // settings, music provider, playlists storage, search engine, device info, analytics and io
    // scheduler.
    mediaScannerRepositoryProvider =
        wu.b_2.a(
            new MediaScannerRepositoryFactory(
                storageModule,
                contentPathResolverProvider,
                fileTagEditorFactory,
                libraryStoreProvider,
                stateFlagsProvider,
                this.settingsRepositoryProvider,
                musicProviderFactory,
                playlistsStorageFactory,
                searchEngineProvider,
                deviceInfoRepositoryProvider,
                analyticsProvider,
                this.ioSchedulerProvider));
    // The media scanner combines its repository with the generic sync engine. The music library
    // repository, library settings and library files factories, the media store observer and
    // several accessors read it.
    mediaScannerProvider =
        wu.b_2.a(
            new MediaScannerFactory(
                storageModule, mediaScannerRepositoryProvider, this.genericSyncEngineProvider));
    // Takes the media scanner repository, the folder DAO wrapper and the media scanner (its file
    // moves scan the target folders). Most interactors below depend on this repository.
    musicLibraryRepositoryProvider =
        wu.b_2.a(
            new MusicLibraryRepositoryFactory(
                playerModule,
                timeSourceProvider,
                libraryStoreProvider,
                compositionDaoProvider,
                songDaoProvider,
                folderDaoWrapperProvider,
                queueHolderProvider,
                folderRepoProvider,
                this.settingsRepositoryProvider,
                mediaScannerRepositoryProvider,
                this.ioSchedulerProvider,
                mediaScannerProvider));
    // Built from playback control, the generic engine, settings, the play queue, the music library
    // repository, UI state and analytics, so all of these are assigned before it.
    libraryPlayerInteractorProvider =
        wu.b_2.a(
            new LibraryPlayerInteractorFactory(
                playerModule,
                playbackControlInteractorProvider,
                this.genericSyncEngineProvider,
                this.settingsRepositoryProvider,
                playQueueRepositoryProvider,
                musicLibraryRepositoryProvider,
                this.uiStateRepositoryProvider,
                analyticsProvider));
    // The error parser goes to every presenter factory below, and also to the notifications
    // displayer and the music service interactor.
    errorParserProvider =
        wu.b_2.a(new ErrorParserFactory(syncModule, this.contextFactory, analyticsProvider));
    // The selection manager takes no arguments. The list presenter and the library actions factory
    // share its provider.
    selectionManagerProvider = wu.b_2.a(new SelectionManagerFactory());
    libraryListPresenterFactory =
        new LibraryListPresenterFactory(
            presenterModule,
            libraryPlayerInteractorProvider,
            errorParserProvider,
            selectionManagerProvider);
    // The editor repository receives three distinct schedulers, io, db and computation in that
    // order, after the playlist inputs.
    editorRepositoryProvider =
        wu.b_2.a(
            new EditorRepositoryFactory(
                editorModule,
                this.contextFactory,
                this.settingsRepositoryProvider,
                fileTagEditorFactory,
                libraryStoreProvider,
                playlistsDaoWrapperProvider,
                storagePlaylistsFactory,
                this.ioSchedulerProvider,
                dbSchedulerProvider,
                computationSchedulerProvider));
    // The playlists sync factory takes no arguments and goes only to the playlists repository.
    wu.e_2 playlistsSyncProvider = wu.b_2.a(new PlaylistsSyncFactory());
    // The playlists repository depends on the editor repository and the music library repository,
    // so both are assigned first.
    playlistsRepositoryProvider =
        wu.b_2.a(
            new PlaylistsRepositoryFactory(
                storageModule,
                timeSourceProvider,
                this.libraryDatabaseProvider,
                libraryStoreProvider,
                queueHolderProvider,
                playlistsDaoWrapperProvider,
                contentPathResolverProvider,
                editorRepositoryProvider,
                musicLibraryRepositoryProvider,
                this.ioSchedulerProvider,
                playlistsSyncProvider));
    // The playlists interactor factory feeds the choose-playlist presenter and the media browser
    // interactor.
    playlistsInteractorFactory =
        new PlaylistsInteractorFactory(
            playerModule,
            musicLibraryRepositoryProvider,
            playlistsRepositoryProvider,
            libraryPlayerInteractorProvider,
            this.genericSyncEngineProvider,
            this.settingsRepositoryProvider,
            this.uiStateRepositoryProvider);
    choosePlaylistPresenterFactory =
        new ChoosePlaylistPresenterFactory(
            presenterModule, playlistsInteractorFactory, errorParserProvider);
    librarySyncPresenterFactory =
        new LibrarySyncPresenterFactory(
            presenterModule,
            librarySyncInteractorProvider,
            this.genericSyncEngineProvider,
            errorParserProvider);
    // librarySettingsInteractor() builds its own instance from the same four providers instead of
    // using this factory.
    librarySettingsInteractorFactory =
        new LibrarySettingsInteractorFactory(
            settingsModule,
            this.settingsRepositoryProvider,
            musicLibraryRepositoryProvider,
            mediaScannerProvider,
            this.genericSyncEngineProvider);
    librarySettingsPresenterFactory =
        new LibrarySettingsPresenterFactory(
            presenterModule, librarySettingsInteractorFactory, errorParserProvider);
    // settingsInteractor() likewise builds a SettingsInteractor from the settings repository
    // rather than through this factory.
    settingsInteractorFactory =
        new SettingsInteractorFactory(settingsModule, this.settingsRepositoryProvider);
    settingsPresenterFactory =
        new SettingsPresenterFactory(presenterModule, settingsInteractorFactory, errorParserProvider);
    // Local, and its only consumer is the display settings presenter factory.
    DisplaySettingsInteractorFactory displaySettingsInteractorFactory =
        new DisplaySettingsInteractorFactory(settingsModule, this.settingsRepositoryProvider);
    displaySettingsPresenterFactory =
        new DisplaySettingsPresenterFactory(
            settingsModule, displaySettingsInteractorFactory, errorParserProvider);
    // The folders presenter is backed by the library settings interactor factory.
    libraryFoldersPresenterFactory =
        new LibraryFoldersPresenterFactory(
            settingsModule, librarySettingsInteractorFactory, errorParserProvider);
    // Coroutine scope over the io dispatcher, passed only to the library files interactor. A
    // second scope further down uses the player dispatcher instead.
    wu.e_2 ioScopeProvider = wu.b_2.a(new CoroutineScopeFactory(coroutinesModule, ioDispatcherProvider));
    libraryFilesInteractorProvider =
        wu.b_2.a(
            new LibraryFilesInteractorFactory(
                appModule,
                musicLibraryRepositoryProvider,
                this.genericSyncEngineProvider,
                ioScopeProvider,
                analyticsProvider,
                libraryPlayerInteractorProvider));
    libraryFilesPresenterFactory =
        new LibraryFilesPresenterFactory(
            settingsModule, libraryFilesInteractorProvider, mediaScannerProvider, errorParserProvider);
    // Local. Besides feeding the player settings presenter, it is captured by the lambda
    // registered for EnabledMediaPlayersPresenter.
    PlayerSettingsInteractorFactory playerSettingsInteractorFactory =
        new PlayerSettingsInteractorFactory(settingsModule, this.settingsRepositoryProvider);
    playerSettingsPresenterFactory =
        new PlayerSettingsPresenterFactory(
            settingsModule, playerSettingsInteractorFactory, errorParserProvider);
    // editorInteractor() builds a separate EditorInteractor from the same six inputs instead of
    // using this factory.
    editorInteractorFactory =
        new EditorInteractorFactory(
            editorModule,
            libraryPlayerInteractorProvider,
            editorRepositoryProvider,
            this.settingsRepositoryProvider,
            this.uiStateRepositoryProvider,
            analyticsProvider,
            fileApiProvider);
    compositionEditorPresenterFactory =
        new CompositionEditorPresenterFactory(
            editorModule, editorInteractorFactory, libraryPlayerInteractorProvider, errorParserProvider);
    // The library actions factory is local and used only by the album editor presenter.
    LibraryActionsFactory libraryActionsFactory =
        new LibraryActionsFactory(
            presenterModule,
            libraryPlayerInteractorProvider,
            timeSourceProvider,
            librarySettingsInteractorFactory,
            selectionManagerProvider);
    albumEditorPresenterFactory =
        new AlbumEditorPresenterFactory(
            editorModule,
            libraryPlayerInteractorProvider,
            editorInteractorFactory,
            settingsInteractorFactory,
            this.genericSyncEngineProvider,
            libraryActionsFactory,
            errorParserProvider);
    this.artistEditorPresenterFactory =
        new ArtistEditorPresenterFactory(editorModule, editorInteractorFactory, errorParserProvider);
    genreEditorPresenterFactory =
        new GenreEditorPresenterFactory(editorModule, editorInteractorFactory, errorParserProvider);
    // presenter class -> presenter provider
    wu.c_2.a_2 presenterProviders = new wu.c_2.a_2<>();
    // Fourteen presenter classes are registered. Each factory object used here is assigned above,
    // so these lines have to stay after those assignments.
    presenterProviders.a(LibraryListPresenter.class, libraryListPresenterFactory);
    presenterProviders.a(ChoosePlaylistPresenter.class, choosePlaylistPresenterFactory);
    presenterProviders.a(LibrarySyncPresenter.class, librarySyncPresenterFactory);
    presenterProviders.a(LibrarySettingsPresenter.class, librarySettingsPresenterFactory);
    presenterProviders.a(SettingsPresenter.class, settingsPresenterFactory);
    presenterProviders.a(DisplaySettingsPresenter.class, displaySettingsPresenterFactory);
    presenterProviders.a(LibraryFoldersPresenter.class, libraryFoldersPresenterFactory);
    presenterProviders.a(LibraryFilesPresenter.class, libraryFilesPresenterFactory);
    presenterProviders.a(PlayerSettingsPresenter.class, playerSettingsPresenterFactory);
    // The only entry without a presenter factory object. Each invocation of the lambda creates a
    // new EnabledMediaPlayersPresenter and calls get() on the player settings interactor factory.
    presenterProviders.a(com.github.belnono.musicplayer.ui.settings.player.impls.EnabledMediaPlayersPresenter.class,
        () -> new com.github.belnono.musicplayer.ui.settings.player.impls.EnabledMediaPlayersPresenter(playerSettingsInteractorFactory.get()));
    presenterProviders.a(CompositionEditorPresenter.class, compositionEditorPresenterFactory);
    presenterProviders.a(AlbumEditorPresenter.class, albumEditorPresenterFactory);
    presenterProviders.a(ArtistEditorPresenter.class, this.artistEditorPresenterFactory);
    presenterProviders.a(GenreEditorPresenter.class, genreEditorPresenterFactory);
    // Built from the builder once all fourteen registrations have run. Besides appModule, it is
    // the only input to the presenter registry factory.
    wu.c_2 presenterProvidersFactory = new wu.c_2<>(presenterProviders.a);
    presenterRegistryProvider =
        wu.b_2.a(new PresenterRegistryFactory(appModule, presenterProvidersFactory));
    // External storage, then external files, then the external player interactor. Both locals are
    // used only along this chain.
    wu.e_2 externalStorageProvider =
        wu.b_2.a(
            new ExternalStorageFactory(
                storageModule, this.contextFactory, analyticsProvider, this.ioSchedulerProvider));
    wu.e_2 externalFilesProvider =
        wu.b_2.a(
            new ExternalFilesFactory(
                storageModule, this.contextFactory, this.ioSchedulerProvider, externalStorageProvider));
    this.externalPlayerInteractorProvider =
        wu.b_2.a(
            new ExternalPlayerInteractorFactory(
                playerModule,
                playbackControlInteractorProvider,
                externalFilesProvider,
                this.settingsRepositoryProvider,
                systemServiceControllerProvider));
    // Media buttons see all four player-facing interactors: playback control, library player,
    // external player and music player.
    mediaButtonsInteractorProvider =
        wu.b_2.a(
            new MediaButtonsInteractorFactory(
                playerModule,
                playbackControlInteractorProvider,
                libraryPlayerInteractorProvider,
                this.externalPlayerInteractorProvider,
                musicPlayerInteractorProvider));
    // These four list-interactor factories are locals used only by the media browser interactor.
    // The albumsInteractor(), artistsInteractor() and genresInteractor() accessors build separate
    // instances.
    CompositionsInteractorFactory compositionsInteractorFactory =
        new CompositionsInteractorFactory(
            playerModule,
            musicLibraryRepositoryProvider,
            this.settingsRepositoryProvider,
            this.uiStateRepositoryProvider);
    AlbumsInteractorFactory albumsInteractorFactory =
        new AlbumsInteractorFactory(
            playerModule,
            musicLibraryRepositoryProvider,
            libraryPlayerInteractorProvider,
            this.settingsRepositoryProvider,
            this.uiStateRepositoryProvider);
    ArtistsInteractorFactory artistsInteractorFactory =
        new ArtistsInteractorFactory(
            playerModule,
            musicLibraryRepositoryProvider,
            libraryPlayerInteractorProvider,
            this.settingsRepositoryProvider,
            this.uiStateRepositoryProvider);
    // Argument order differs from the album and artist factories: here the library player comes
    // before the music library repository.
    GenresInteractorFactory genresInteractorFactory =
        new GenresInteractorFactory(
            playerModule,
            libraryPlayerInteractorProvider,
            musicLibraryRepositoryProvider,
            this.settingsRepositoryProvider,
            this.uiStateRepositoryProvider);
    mediaBrowserInteractorProvider =
        wu.b_2.a(
            new MediaBrowserInteractorFactory(
                playerModule,
                mediaButtonsInteractorProvider,
                libraryPlayerInteractorProvider,
                compositionsInteractorFactory,
                playlistsInteractorFactory,
                albumsInteractorFactory,
                artistsInteractorFactory,
                genresInteractorFactory,
                editorInteractorFactory,
                this.settingsRepositoryProvider));
    // The player dispatcher comes from the player scheduler, and a coroutine scope is built over
    // it. The sleep timer is the only consumer.
    wu.e_2 playerDispatcherProvider =
        wu.b_2.a(new PlayerDispatcherFactory(coroutinesModule, playerSchedulerProvider));
    wu.e_2 playerScopeProvider =
        wu.b_2.a(new CoroutineScopeFactory(coroutinesModule, playerDispatcherProvider));
    sleepTimerInteractorProvider =
        wu.b_2.a(
            new SleepTimerInteractorFactory(
                appModule,
                libraryPlayerInteractorProvider,
                this.settingsRepositoryProvider,
                playerScopeProvider));
    // The media store observer takes the storage module, the context and the media scanner
    // provider.
    mediaStoreObserverProvider =
        wu.b_2.a(new MediaStoreObserverFactory(storageModule, this.contextFactory, mediaScannerProvider));
    notificationsDisplayerProvider =
        wu.b_2.a(
            new NotificationsDisplayerFactory(
                playerModule,
                this.contextFactory,
                musicPlayerInteractorProvider,
                libraryPlayerInteractorProvider,
                mediaBrowserInteractorProvider,
                this.ioSchedulerProvider,
                uiSchedulerProvider,
                errorParserProvider));
    // The widget updater feeds the media session handler and the shortcuts manager, and
    // widgetUpdater() returns it.
    widgetUpdaterProvider = wu.b_2.a(new WidgetUpdaterFactory(appModule, this.contextFactory, this.settingsRepositoryProvider, this.ioSchedulerProvider));
    // The media session handler is the only consumer of the cover loader, and the notifications
    // controller receives it in turn.
    mediaSessionHandlerProvider =
        wu.b_2.a(
            new MediaSessionHandlerFactory(playerModule, this.contextFactory, widgetUpdaterProvider, coverLoaderProvider));
    appShortcutsManagerProvider =
        wu.b_2.a(
            new AppShortcutsManagerFactory(
                appModule,
                this.contextFactory,
                libraryPlayerInteractorProvider,
                settingsInteractorFactory,
                widgetUpdaterProvider,
                uiSchedulerProvider));
    // The notification builder factory takes no arguments and goes only to the notifications
    // controller.
    wu.e_2 notificationBuilderProvider = wu.b_2.a(new NotificationBuilderFactory());
    notificationsControllerProvider =
        wu.b_2.a(
            new NotificationsControllerFactory(
                appModule, this.contextFactory, notificationBuilderProvider, mediaSessionHandlerProvider));
    notificationChannelsProvider =
        wu.b_2.a(new NotificationChannelsFactory(appModule, this.contextFactory));
    crashReporterProvider =
        wu.b_2.a(
            new CrashReporterFactory(appModule, analyticsClientProvider, deviceInfoRepositoryProvider));
    // Service-level interactor that combines the music player, library player, media buttons and
    // system service controller with analytics, the io scheduler and the error parser.
    musicServiceInteractorProvider =
        wu.b_2.a(
            new MusicServiceInteractorFactory(
                appModule,
                this.contextFactory,
                musicPlayerInteractorProvider,
                libraryPlayerInteractorProvider,
                mediaButtonsInteractorProvider,
                systemServiceControllerProvider,
                analyticsProvider,
                this.ioSchedulerProvider,
                errorParserProvider));
    logFileManagerProvider = wu.b_2.a(new LogFileManagerFactory(appModule, this.contextFactory));
    durationFormatterProvider = wu.b_2.a(new DurationFormatterFactory());
    // Second use of WorkSchedulerFactory, with the storage module, the context and 0. Only the
    // sync sources factory receives it.
    wu.e_2 storageWorkerProvider =
        wu.b_2.a(new WorkSchedulerFactory(storageModule, this.contextFactory, 0));
    syncSourcesFactory =
        new SyncSourcesFactory(
            syncModule,
            this.contextFactory,
            playlistsRepositoryProvider,
            libraryStoreProvider,
            storageWorkerProvider,
            networkSourceProvider,
            fileSourceProvider,
            this.ioSchedulerProvider);
    // Remote sync files are local and used only by the sync settings interactor.
    wu.e_2 remoteSyncFilesProvider =
        wu.b_2.a(
            new RemoteSyncFilesFactory(
                syncModule,
                syncStorageProvider,
                storageDepsProvider,
                contentPathResolverProvider,
                this.ioSchedulerProvider));
    // Takes the fully typed syncEngineProvider, not the generic one used elsewhere.
    syncSettingsInteractorProvider =
        wu.b_2.a(
            new SyncSettingsInteractorFactory(
                syncModule,
                syncEngineProvider,
                syncSourcesFactory,
                remoteSyncFilesProvider,
                syncSchedulerProvider));
    remoteStoragesStateProvider =
        wu.b_2.a(new RemoteStoragesStateFactory(syncModule, storageDepsProvider));
    // Remote files state is local and passed only to the sync setup interactor.
    wu.e_2 remoteFilesStateProvider =
        wu.b_2.a(
            new RemoteFilesStateFactory(
                syncModule, remoteFilesRepositoryProvider, this.ioSchedulerProvider));
    syncSetupInteractorProvider =
        wu.b_2.a(
            new SyncSetupInteractorFactory(
                syncModule,
                remoteStoragesStateProvider,
                storageSyncProvider,
                syncSourcesFactory,
                localRecordsSourceProvider,
                remoteFilesStateProvider));
    // Last provider built. It draws on the file editor, library store, song and composition DAOs,
    // folder DAO wrapper, path resolver and db scheduler.
    storageFoldersRepositoryProvider =
        wu.b_2.a(
            new StorageFoldersRepositoryFactory(
                storageModule,
                fileEditorProvider,
                libraryStoreProvider,
                songDaoProvider,
                compositionDaoProvider,
                folderDaoWrapperProvider,
                contentPathResolverProvider,
                dbSchedulerProvider));
  }

  public final StorageModule storageModule() {
    // Returns the module stored by the constructor, not a provider result.
    return storageModule;
  }

  /** Injector of the sync setup screen; a new one on every call. */
  public final ActivityInjector activityInjector() {
    // Passes appComponent, which is this same instance, to the injector.
    return new ActivityInjector(appComponent);
  }

  @Override
  public final WidgetUpdater widgetUpdater() {
    // Like the other one-line accessors in this class, returns the provider's get() result with
    // nothing added.
    return widgetUpdaterProvider.get();
  }

  @Override
  public final PresenterRegistry presenterRegistry() {
    // Returns the registry built over the fourteen presenter entries registered in the
    // constructor.
    return presenterRegistryProvider.get();
  }

  @Override
  public final MusicServiceInteractor musicServiceInteractor() {
    return musicServiceInteractorProvider.get();
  }

  @Override
  public final AppShortcutsManager appShortcutsManager() {
    return appShortcutsManagerProvider.get();
  }

  @Override
  public final Analytics analytics() {
    return analyticsProvider.get();
  }

  @Override
  public final CrashReporter crashReporter() {
    return crashReporterProvider.get();
  }

  @Override
  public final SettingsInteractor settingsInteractor() {
    // A new SettingsInteractor on each call, separate from settingsInteractorFactory.
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    return new SettingsInteractor(settingsRepository);
  }

  @Override
  public final LibraryFoldersInteractor libraryFoldersInteractor() {
    // Builds a new interactor on each call. This is the only reader of
    // storageFoldersRepositoryProvider.
    LibrarySyncInteractor librarySyncInteractor = librarySyncInteractorProvider.get();
    SyncEngine syncEngine = genericSyncEngineProvider.get();
    StorageFoldersRepository storageFoldersRepository = storageFoldersRepositoryProvider.get();
    MusicLibraryRepository musicLibraryRepository = musicLibraryRepositoryProvider.get();
    PlaylistsRepository playlistsRepository = playlistsRepositoryProvider.get();
    FileApi fileApi = fileApiProvider.get();
    return new LibraryFoldersInteractor(
        librarySyncInteractor,
        syncEngine,
        storageFoldersRepository,
        musicLibraryRepository,
        playlistsRepository,
        fileApi);
  }

  @Override
  public final ErrorParser errorParser() {
    return errorParserProvider.get();
  }

  @Override
  public final AnalyticsClient analyticsClient() {
    return analyticsClientProvider.get();
  }

  @Override
  public final MediaSessionHandler mediaSessionHandler() {
    return mediaSessionHandlerProvider.get();
  }

  @Override
  public final AlbumsInteractor albumsInteractor() {
    // Fetch order differs from constructor order: the library player is fetched second but passed
    // last, after the settings and UI state repositories.
    MusicLibraryRepository musicLibraryRepository = musicLibraryRepositoryProvider.get();
    LibraryPlayerInteractor libraryPlayerInteractor = libraryPlayerInteractorProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    UiStateRepository uiStateRepository = uiStateRepositoryProvider.get();
    return new AlbumsInteractor(
        musicLibraryRepository, settingsRepository, uiStateRepository, libraryPlayerInteractor);
  }

  @Override
  public final ArtistsInteractor artistsInteractor() {
    // Same shape as albumsInteractor(): a new instance per call, with the library player passed
    // last.
    MusicLibraryRepository musicLibraryRepository = musicLibraryRepositoryProvider.get();
    LibraryPlayerInteractor libraryPlayerInteractor = libraryPlayerInteractorProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    UiStateRepository uiStateRepository = uiStateRepositoryProvider.get();
    return new ArtistsInteractor(
        musicLibraryRepository, settingsRepository, uiStateRepository, libraryPlayerInteractor);
  }

  @Override
  public final SyncComponent syncComponent() {
    // A new child component on each call, holding appComponent.
    return new SyncComponent(appComponent);
  }

  @Override
  public final GenresInteractor genresInteractor() {
    // New instance per call. Its constructor order matches the album and artist interactors,
    // unlike GenresInteractorFactory in the constructor.
    LibraryPlayerInteractor libraryPlayerInteractor = libraryPlayerInteractorProvider.get();
    MusicLibraryRepository musicLibraryRepository = musicLibraryRepositoryProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    UiStateRepository uiStateRepository = uiStateRepositoryProvider.get();
    return new GenresInteractor(
        musicLibraryRepository, settingsRepository, uiStateRepository, libraryPlayerInteractor);
  }

  @Override
  public final LibraryPlayerInteractor libraryPlayerInteractor() {
    return libraryPlayerInteractorProvider.get();
  }

  @Override
  public final LibrarySettingsInteractor librarySettingsInteractor() {
    // New instance per call from four providers. syncStateInteractor() calls this method too.
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    MusicLibraryRepository musicLibraryRepository = musicLibraryRepositoryProvider.get();
    MediaScanner mediaScanner = mediaScannerProvider.get();
    SyncEngine syncEngine = genericSyncEngineProvider.get();
    return new LibrarySettingsInteractor(
        settingsRepository, musicLibraryRepository, mediaScanner, syncEngine);
  }

  @Override
  public final LogFileManager logFileManager() {
    return logFileManagerProvider.get();
  }

  @Override
  public final DeviceInfoRepository deviceInfoRepository() {
    return deviceInfoRepositoryProvider.get();
  }

  @Override
  public final NotificationsDisplayer notificationsDisplayer() {
    return notificationsDisplayerProvider.get();
  }

  @Override
  public final MediaBrowserInteractor mediaBrowserInteractor() {
    return mediaBrowserInteractorProvider.get();
  }

  @Override
  public final NotificationChannels notificationChannels() {
    return notificationChannelsProvider.get();
  }

  @Override
  public final MusicPlayerInteractor musicPlayerInteractor() {
    return musicPlayerInteractorProvider.get();
  }

  @Override
  public final SyncInteractor syncInteractor() {
    // Gathers ten dependencies and returns a new SyncInteractor on each call; the argument order
    // below matches the fetch order.
    SleepTimerInteractor sleepTimerInteractor = sleepTimerInteractorProvider.get();
    LibraryPlayerInteractor libraryPlayerInteractor = libraryPlayerInteractorProvider.get();
    SyncEngine syncEngine = genericSyncEngineProvider.get();
    SyncSettingsInteractor syncSettingsInteractor = syncSettingsInteractorProvider.get();
    PlayQueueRepository playQueueRepository = playQueueRepositoryProvider.get();
    UiStateRepository uiStateRepository = uiStateRepositoryProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    MediaScanner mediaScanner = mediaScannerProvider.get();
    MusicLibraryRepository musicLibraryRepository = musicLibraryRepositoryProvider.get();
    SystemServiceController systemServiceController = systemServiceControllerProvider.get();
    return new SyncInteractor(
        sleepTimerInteractor,
        libraryPlayerInteractor,
        syncEngine,
        syncSettingsInteractor,
        playQueueRepository,
        uiStateRepository,
        settingsRepository,
        mediaScanner,
        musicLibraryRepository,
        systemServiceController);
  }

  @Override
  public final EditorInteractor editorInteractor() {
    // New instance per call; the file API is fetched inline as the sixth argument.
    LibraryPlayerInteractor libraryPlayerInteractor = libraryPlayerInteractorProvider.get();
    EditorRepository editorRepository = editorRepositoryProvider.get();
    SettingsRepository settingsRepository = settingsRepositoryProvider.get();
    UiStateRepository uiStateRepository = uiStateRepositoryProvider.get();
    Analytics analytics = analyticsProvider.get();
    return new EditorInteractor(
        libraryPlayerInteractor, editorRepository, settingsRepository, uiStateRepository, analytics,
        fileApiProvider.get());
  }

  @Override
  public final ScreenComponent screenComponent() {
    // A new screen component per call, holding appComponent.
    return new ScreenComponent(appComponent);
  }

  @Override
  public final SettingsRepository settingsRepository() {
    return settingsRepositoryProvider.get();
  }

  @Override
  public final MediaScanner mediaScanner() {
    return mediaScannerProvider.get();
  }

  @Override
  public final SyncEngine<FileId, SettingValue, Long> syncEngine() {
    // Returns the fully typed engine, not the wildcard genericSyncEngineProvider.
    return syncEngineProvider.get();
  }

  /** Export and import of the connected storages. */
  public final app.support.StorageExporter storageExporter() {
    // Builds a new StorageVolumeManager on each call from the remote files repository and the io
    // scheduler. The cast throws ClassCastException unless that repository object is also a
    // storage.sync2.StorageDeps.
    return new app.sync2.StorageVolumeManager((storage.sync2.StorageDeps) remoteFilesRepositoryProvider.get(), ioSchedulerProvider.get());
  }

  @Override
  public final SyncStateInteractor syncStateInteractor() {
    // librarySettingsInteractor() creates a new interactor, so each call here also builds a fresh
    // LibrarySettingsInteractor alongside the state and task.
    SyncState syncState = syncStateProvider.get();
    LibrarySettingsInteractor librarySettingsInteractor = librarySettingsInteractor();
    SyncTask syncTask = syncTaskProvider.get();
    return new SyncStateInteractor(syncState, librarySettingsInteractor, syncTask);
  }
}
