/*
 * Builds StateFlags from four Booleans, keeping their argument order. Because the constructor's
 * order is forced, pending, enabled, loaded, pendingValue becomes forced and downloadObj becomes
 * pending.
 */
package app.sync;

public final class StateFlagsFactory implements jv.h_2 {

	public static final StateFlagsFactory INSTANCE = new StateFlagsFactory();

	@Override
	public final Object a(Object pendingValue, Object downloadObj, Object uploadObj, Object value4) {
		boolean pending = (boolean) (Boolean) pendingValue;
		boolean download = (boolean) (Boolean) downloadObj;
		boolean upload = (boolean) (Boolean) uploadObj;
		boolean idle = (boolean) (Boolean) value4;
		return new CatalogRepository.StateFlags(pending, download, upload, idle);
	}
}
