// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(10) under the tool-invented name.
package collections;

public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
