package handlers;

import reporting.ErrorPolicy;

/** Hands an error to the ErrorPolicy (kind 3: a failed position update). */
public final class ErrorReturn implements jv.g_2<Throwable> {
    public final int kind;
    public final ErrorPolicy policy;

    public ErrorReturn(int kind, ErrorPolicy policy) {
        this.kind = kind;
        this.policy = policy;
    }

    @Override
    public void accept(Throwable error) {
        policy.handle(error);
    }
}
