package modules;

import app.di.ContextOrTaskFactory;

/**
 * AppComponent's name for ContextOrTaskFactory: kind 0 (settings module, context) builds the
 * StateFlags, kind 1 (sync module, content path resolver) the FileLocator.
 */
public final class FileLocatorFactory extends ContextOrTaskFactory {
    public FileLocatorFactory(Object module, wu.e_2 delegateProvider, int kind) {
        super(module, delegateProvider, kind);
    }
}
