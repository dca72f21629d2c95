package data;

/** The catalog store the sync graph builds (syncrepo.DownloadController). */
public interface DefaultCatalogStore extends repository.CatalogStore {
}
