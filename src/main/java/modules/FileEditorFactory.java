package modules;

import app.di.MediaSourceFactory;
import app.tagging.ContextHolder;
import app.tagging.FileLocator;
import paths.ContentPathResolver;

/** AppComponent's name for MediaSourceFactory: a new app.tagging.FileEditor per get(). */
public final class FileEditorFactory extends MediaSourceFactory {
    public FileEditorFactory(StorageModule module, wu.e_2<ContentPathResolver> resolverProvider,
            wu.e_2<ContextHolder> contextHolderProvider, wu.e_2<FileLocator> fileLocatorProvider) {
        super(module, resolverProvider, contextHolderProvider, fileLocatorProvider);
    }
}
