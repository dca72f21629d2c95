/*
 * Returns a shared stream for an IdKey, reusing the entry already stored in the runner's
 * runningTasks map when one exists. A new RunningTask pairs two streams. The first wraps the task
 * function's result with start and completion logging, a queue completion step, TaskErrorHandler
 * and TaskCleanup. The second is a progress stream built from a fresh TimedJob. If several callers
 * race on one key, all of them receive the entry that putIfAbsent kept.
 */
package app.sync;

import app.cache.CacheMode;
import app.cache.IdKey;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import timing.TimedJob;
import model.Progress;

public final class TaskExecutor<T, R> implements jv.j {

	public final TaskRunner<Object, T, Object> context;
	public final ww.p_2<T, TimedJob<Progress>, fv.q_2<R>> taskFunction;
	public final ww.l_2<Throwable, CacheMode> errorMapper;

	public TaskExecutor(
			TaskRunner<Object, T, Object> context,
			ww.p_2<? super T, ? super TimedJob<Progress>, ? extends fv.q_2<R>> taskFunction,
			ww.l_2<? super Throwable, ? extends CacheMode> errorMapper) {
		this.context = context;
		this.taskFunction = (ww.p_2<T, TimedJob<Progress>, fv.q_2<R>>) (ww.p_2) taskFunction;
		this.errorMapper = (ww.l_2<Throwable, CacheMode>) errorMapper;
	}

	@Override
	public final Object apply(Object obj) {

		IdKey key = (IdKey) obj;

		TaskRunner<Object, T, Object> ctx = this.context;

		ConcurrentHashMap existingTasks = ctx.runningTasks;

		TaskRunner.RunningTask existing = (TaskRunner.RunningTask) existingTasks.get(key);

		// a task already running for this key is shared instead of started again
		if (existing != null) {
			sv.p0_2 running = existing.result;
			return new sv.h0_2<>(running);
		}

		// The job starts at Progress(0), and the same job is passed to taskFunction below.
		TimedJob job = new TimedJob<Progress>(new Progress(0));
		fw.b_2 timeoutSubject = (fw.b_2) job.progressSubject;
		timeoutSubject.getClass();
		vv.b_2 scheduler = ew.a_2.b;
		Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
		Objects.requireNonNull(scheduler, "scheduler is null");
		// job.throttleMillis is given in milliseconds together with the ew.a_2.b scheduler. The
		// requireNonNull calls check only the unit and the scheduler.
		sv.q0_2 flowabl_timer = new sv.b1_2<>(timeoutSubject, job.throttleMillis, scheduler).u();
		sv.p0_2 progressStream = new sv.p0_2<>(flowabl_timer);

		// taskFunction.m is called before putIfAbsent, so two callers racing on one key may each
		// call it. Only the chain that putIfAbsent keeps is returned.
		fv.q_2<R> task = this.taskFunction.m((T) key, job);

		TaskStartLogger taskResponseLogger = new TaskStartLogger<>(ctx, key);
		task.getClass();
		tv.g_2 qu2 = new tv.g_2<>(task, taskResponseLogger);

		TaskCompletedLogger completedLogger = new TaskCompletedLogger(ctx, key);
		tv.h_2 question3 = new tv.h_2<>(qu2, completedLogger);

		// Wrapping order is TaskStartLogger, then TaskCompletedLogger, then TaskBindFunction, then
		// TaskErrorHandler with the given errorMapper.
		TaskBindFunction<T, R> se = new TaskBindFunction(ctx, key);
		tv.j question4 = new tv.j<>(question3, se);
		TaskErrorHandler catcher5 = new TaskErrorHandler(errorMapper, ctx, key);
		tv.s_2 question5 = new tv.s_2<>(question4, catcher5);
		fw.c_2 chunkTimeout = new fw.c_2<>();

		// Puts the task stream in one list with chunkTimeout, a new fw.c_2. If question5 is an
		// mv.c_2 its b() is used; otherwise it is wrapped in tv.w_2.
		List question6 = j3.w_2.h(new fv.l_2[]{
				(Object) question5 instanceof mv.c_2 ? ((mv.c_2) (Object) question5).b() : new tv.w_2<>(question5),
				chunkTimeout});

		sv.b_2 test = new sv.b_2<>(question6);
		fv.l_2 timeoutFlow = new sv.o_2<>(test).b();
		TaskCleanup test13 = new TaskCleanup(ctx, key);
		// TaskCleanup is bound to the same runner and key and is attached via sv.k_2 to the
		// combined stream.
		sv.q0_2 cleanupFlow = new sv.k_2<>(timeoutFlow, test13).u();
		sv.p0_2 cleanupFlow2 = new sv.p0_2<>(cleanupFlow);

		TaskRunner.RunningTask stored = (TaskRunner.RunningTask) existingTasks.putIfAbsent(key, new TaskRunner.RunningTask<>(cleanupFlow2, progressStream));
		// When another caller stored a RunningTask first, that task's result is returned and
		// runningTasksSubject is not notified.
		if (stored != null) {
			return new sv.h0_2<>(stored.result);
		}
		// Only a newly stored task publishes the map. The live existingTasks object is passed, not
		// a copy.
		ctx.runningTasksSubject.f(existingTasks);

		return new sv.h0_2<>(cleanupFlow2);
	}
}
