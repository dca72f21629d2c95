/*
 * Builds a map from composition id to a CompositionSource that holds that composition's content
 * Uri. Ids are looked up in chunks through the store's composition DAO, the results are merged,
 * and each content id is turned into a Uri by the repository's path resolver.
 */
package app.tagging;

import android.net.Uri;

import app.db.query.LibraryStore;
import collections.Lists;
import collections.Maps;
import storage.source.CompositionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class LoadMapCallable implements Callable<Object> {
    public final CompositionRepository repository;
    public final List ids;

    public LoadMapCallable(CompositionRepository repository, List ids) {
        this.repository = repository;
        this.ids = ids;
    }

    @Override
    public Object call() {
        LibraryStore store = this.repository.store;
        Map idToContentIdRaw;
        if (this.ids.isEmpty()) {
            // An empty id list skips the database and gives an empty result map.
            idToContentIdRaw = Maps.EMPTY;
        } else {
            HashMap found = new HashMap<>(this.ids.size());
            // query in chunks
            ArrayList chunks = Lists.partition(this.ids);
            for (Object chunk : chunks) {
                found.putAll(store.compositionDao.getContentIds((List) chunk));
            }
            idToContentIdRaw = found;
        }
        Map<Long, Long> idToContentIdFull = idToContentIdRaw;
        HashMap<Long, CompositionSource> map = new HashMap<>(idToContentIdFull.size());
        for(Map.Entry<Long, Long> pair : idToContentIdFull.entrySet()) {
            long id = pair.getKey();
            long contentId = pair.getValue();
            Uri uri = this.repository.pathResolver.getUri(contentId);
            map.put(id, new CompositionSource(uri));
        }
        return map;
    }
}
