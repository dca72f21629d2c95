package interactors;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/** Counts the connected storages, for the limit on new ones. */
public final class StoragesMapper implements Function<List<?>, Integer> {
    public final StorageCredentialsInteractor interactor;

    public StoragesMapper(StorageCredentialsInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public Integer apply(List<?> storages) {
        return storages.size();
    }
}
