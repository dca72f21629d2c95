package logs;

import androidx.fragment.app.FragmentManager;

/** The screen navigation of one fragment manager (yp.q_2 under its named form). */
public final class MergeLogs extends yp.q_2 {
    public MergeLogs(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public static MergeLogs from(FragmentManager fragmentManager) {
        return (MergeLogs) of(fragmentManager);
    }
}
