package snackbar;

import errorcommands.ErrorCommand;
import kotlin.Unit;

/**
 * Shows a screen's errors: each ErrorCommand of events goes, as the text that toMessage makes of it,
 * into hostState, whose snackbar host shows it.
 */
public final class ErrorSnackbarKt {
    private ErrorSnackbarKt() {
    }

    public static void errorSnackbar(qx.c_2<ErrorCommand> events, d1.k3_2 hostState, ww.l_2 toMessage, u1.j modifier,
            Object actionLabel, g1.q_2 composer, int changed, int defaults) {
        g1.u_2 group = composer.q(-1196870105);
        g1.c1_2.d(events, hostState, (scope, continuation) -> events.collect((command, c) -> {
            hostState.show(String.valueOf(toMessage.b(command)));
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation<? super Unit>) continuation), group);
        g1.f3_2 scope = group.V();
        if (scope != null) {
            scope.d = (c, ch) -> {
                errorSnackbar(events, hostState, toMessage, modifier, actionLabel, (g1.q_2) c, g1.g3_2.b(changed | 1), defaults);
                return iw.z_2.a;
            };
        }
    }

    /** The snackbar host: the message hostState shows now, if any. */
    public static void snackbarHost(d1.k3_2 hostState, g1.q_2 composer) {
        Object message = hostState.current.getValue();
        if (message != null) {
            d1.g4_2.b(message.toString(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
    }
}
