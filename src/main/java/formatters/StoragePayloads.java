package formatters;

/** Parts of a storage entry that changed: ONE its folders, TWO its disabled state, THREE its account. */
public enum StoragePayloads {
    ONE, TWO, THREE
}
