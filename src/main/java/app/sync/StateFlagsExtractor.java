/*
 * A single shared function that reads the forced flag out of a StateFlags. CatalogRepository.start
 * applies it to its combined flags.
 */
package app.sync;

public final class StateFlagsExtractor<T, R> implements jv.j {

	public static final StateFlagsExtractor INSTANCE = new StateFlagsExtractor<>();

	public final Object apply(Object obj) {
		CatalogRepository.StateFlags stateFlags = (CatalogRepository.StateFlags) obj;
		return stateFlags.forced;
	}
}
