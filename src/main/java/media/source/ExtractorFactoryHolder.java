package media.source;

import extractor.ExtractorsFactory;

/** The extractors factory a ProgressiveMediaSource hands to each period's ExtractorAdapter. */
public final class ExtractorFactoryHolder {
    public final ExtractorsFactory factory;

    public ExtractorFactoryHolder(ExtractorsFactory factory) {
        this.factory = factory;
    }
}
