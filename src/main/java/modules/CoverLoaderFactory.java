package modules;

import app.api.FileApi;
import app.image2.CoverLoader;

/** Builds the CoverLoader that the lists and the media session show covers with (the file api reads them). */
public final class CoverLoaderFactory implements wu.e_2<CoverLoader> {
    public final wu.e_2<FileApi> fileApiProvider;
    public final wu.e_2<fv.p_2> ioSchedulerProvider;
    public final wu.e_2<fv.p_2> uiSchedulerProvider;

    public CoverLoaderFactory(wu.e_2<FileApi> fileApiProvider, wu.e_2<fv.p_2> ioSchedulerProvider,
            wu.e_2<fv.p_2> uiSchedulerProvider) {
        this.fileApiProvider = fileApiProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
    }

    @Override
    public CoverLoader get() {
        return new CoverLoader(fileApiProvider.get(), ioSchedulerProvider.get(), uiSchedulerProvider.get());
    }
}
