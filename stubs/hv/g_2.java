// Stand-in for RxJava 3's UndeliverableException (minified hv.g_2).
package hv;

public final class g_2 extends IllegalStateException {
    public g_2(Throwable cause) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with.", cause);
    }
}
