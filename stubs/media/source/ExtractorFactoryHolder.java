// Stand-in for the ProgressiveMediaExtractor factory of Media3's ProgressiveMediaSource.Factory
// (tool-renamed media.source.ExtractorFactoryHolder): the extractors factory a ProgressiveMediaSource
// hands to each period's ExtractorAdapter.
package media.source;

import extractor.ExtractorsFactory;

public final class ExtractorFactoryHolder {
    public final ExtractorsFactory factory;

    public ExtractorFactoryHolder(ExtractorsFactory factory) {
        this.factory = factory;
    }
}
