/*
 * Whatever input it receives, this calls taskQueue.complete on the bound key, then yields that
 * same input through q().
 */
package app.sync;

public final class TaskBindFunction<T, R> implements jv.j {

	public final TaskRunner<Object, T, Object> context;
	public final T key;

	public TaskBindFunction(TaskRunner<Object, T, Object> context, T key) {
		this.context = context;
		this.key = key;
	}

	public final Object apply(Object obj) {
		TaskRunner<Object, T, Object> context = this.context;
		T t = this.key;
		return context.taskQueue.complete(t).q(obj);
	}
}
