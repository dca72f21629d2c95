/*
 * Maps a Boolean to a stream of sync states. For true, it runs the controller's stateSubject
 * through y() with StateSwitchMapper and then StateItemMapper, and wraps the result in sv.s_2 with
 * StateComparer. For false, it returns fv.l_2.p built from SyncState.Inactive.
 */
package app.sync;

import state.SyncState;

public final class ConditionalLoadFunction<T, R> implements jv.j {

	public final CatalogRepository<Object, T, Object> repository;

	public ConditionalLoadFunction(CatalogRepository<Object, T, Object> repository) {
		this.repository = repository;
	}

	public final Object apply(java.lang.Object obj) {
		Boolean bool = (Boolean) obj;
		if (bool.booleanValue()) {
			CatalogRepository<Object, T, Object> catalogRepository = this.repository;
			StreamController<Object, T, Object> streamController = catalogRepository.streamController;
			fv.l_2 flowable = streamController.stateSubject.y(new StateSwitchMapper(0, streamController)).y(new StateItemMapper<>(catalogRepository));
			flowable.getClass();
			return new sv.s_2<>(flowable, StateComparer.INSTANCE);
		}
		return fv.l_2.p(SyncState.Inactive.INSTANCE);
	}
}
