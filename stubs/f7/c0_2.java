// Stand-in for Media3's ProgressiveMediaSource (minified f7.c0_2; ctor(item, data source factory,
// extractor factory, load error policy)). It keeps what it was built from; the stand-in player
// opens the item's Uri itself.
package f7;

public final class c0_2 implements o_2 {
    public final r6.s_2 mediaItem;
    public final w6.i_2.a_2 dataSourceFactory;
    public final d0_2 extractorFactory;
    public final i7.h_2 loadErrorPolicy;

    public c0_2(r6.s_2 mediaItem, w6.i_2.a_2 dataSourceFactory, d0_2 extractorFactory, i7.h_2 loadErrorPolicy) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.loadErrorPolicy = loadErrorPolicy;
    }

    @Override
    public r6.s_2 getMediaItem() {
        return mediaItem;
    }
}
