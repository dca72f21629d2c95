package filemeta;

/** The value type of the sync catalog entries, as the sync graph types its engine and planner. */
public interface SettingValue extends model.CatalogItem {
}
