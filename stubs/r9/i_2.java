// Stand-in for androidx.transition.Transition (minified r9.i_2): only its listener type e_2
// (TransitionListener, k = the callback the code fires) and the notification hook f_2
// (TransitionNotification.notifyListener = b).
package r9;

public class i_2 {
    public interface e_2 {
        void k();
    }

    public interface f_2 {
        void b(e_2 listener, i_2 transition, boolean isReverse);
    }
}
