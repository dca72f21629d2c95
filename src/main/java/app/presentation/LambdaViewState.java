package app.presentation;

import java.util.function.Consumer;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.StateStrategy;

/**
 * Moxy view state whose commands are lambdas: each call is kept by its strategy and sent to the views. The
 * commands share one class, so a single one is kept per tag (AddToEndSingleStrategy would keep one per class).
 */
public abstract class LambdaViewState<V extends MvpView> extends MvpViewState<V> {
    protected final void run(String tag, Class<? extends StateStrategy> strategy, Consumer<V> call) {
        ViewCommand<V> command = new ViewCommand<V>(tag, strategy == AddToEndSingleStrategy.class ? AddToEndSingleTagStrategy.class : strategy) {
            @Override
            public void apply(V view) {
                call.accept(view);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (V view : views) {
            call.accept(view);
        }
        viewCommands.afterApply(command);
    }
}
