package base;

import errorcommands.ErrorCommand;
import errors.ErrorInfo;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** A screen's view model: its state, its error messages and the coroutine scope its jobs run in. */
public abstract class BaseViewModel<S> extends androidx.lifecycle.ViewModel {
    public final qx.y0_2<S> stateFlow;
    public final qx.c_2<ErrorCommand> errorEvents;
    private final MutableSharedFlow<ErrorCommand> errors = SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    protected BaseViewModel(S initialState) {
        this.stateFlow = new qx.MutableStateHolder<>(initialState);
        this.errorEvents = errors::collect;
    }

    public void sendErrorMessage(ErrorCommand command) {
        errors.tryEmit(command);
    }

    /**
     * Runs the suspend job in the view model's scope; a failure goes to onError as an ErrorCommand.
     * mask holds the default-argument bits of the call.
     */
    public static void launchJob(BaseViewModel<?> viewModel, ww.l_2 onError, ww.l_2 job, int mask) {
        BuildersKt.launch(viewModel.scope, CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, failure) -> {
                    onError.b(new ErrorInfo(String.valueOf(failure.getMessage())));
                    return Unit.INSTANCE;
                }), CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    try {
                        return job.b(continuation);
                    } catch (Throwable error) {
                        onError.b(new ErrorInfo(String.valueOf(error.getMessage())));
                        return Unit.INSTANCE;
                    }
                });
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
