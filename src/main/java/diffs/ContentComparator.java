package diffs;

import java.util.function.BiPredicate;

import models.Storage;

/** Two list entries are the same storage when their row ids match. */
public final class ContentComparator implements BiPredicate<Storage, Storage> {
    @Override
    public boolean test(Storage a, Storage b) {
        return a.storageInfo.id == b.storageInfo.id;
    }
}
