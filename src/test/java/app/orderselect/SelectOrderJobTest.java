/*
 * Opens SelectOrderActivity with an order built into its intent and checks that its controls start
 * from that order. After taps and OK, the test reads the result code and decodes the result intent
 * with orderOf. The display-file-name box is kept in SettingsRepository rather than in the result,
 * so a dialog opened later shows it checked. Opened without an order, the dialog closes on OK with
 * RESULT_CANCELED.
 */
package app.orderselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.RadioButton;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import order.OrderScreen;
import order.OrderType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import repositories.SettingsRepository;

/** The sort order dialog shows the list's order, and OK returns the order the user chose. */
@RunWith(RobolectricTestRunner.class)
public class SelectOrderJobTest {
    /**
     * setup() creates, starts and resumes the dialog. Idling the main looper then runs any work it
     * posted, so the checked states can be read straight away.
     */
    private static SelectOrderActivity open(OrderScreen order) {
        ActivityController<SelectOrderActivity> controller = Robolectric.buildActivity(SelectOrderActivity.class,
                SelectOrderActivity.intent(RuntimeEnvironment.getApplication(), order));
        SelectOrderActivity screen = controller.setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void dialogReturnsTheChosenOrder() {
        // A duration order that is reversed must check the duration radio button and the reverse
        // box.
        SelectOrderActivity screen = open(new OrderScreen(OrderType.DURATION, true));
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_order_duration)).isChecked());
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_reverse_order)).isChecked());

        screen.findViewById(R.id.rb_order_size).performClick();
        screen.findViewById(R.id.cb_reverse_order).performClick();
        screen.findViewById(R.id.cb_display_file_name).performClick();
        // The picks are size order, reverse switched off, and file names switched on.
        screen.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result carries only the type and reverse flag, so SIZE with reverse false is
        // expected.
        assertEquals(new OrderScreen(OrderType.SIZE, false), SelectOrderActivity.orderOf(shadowOf(screen).getResultIntent()));
        SettingsRepository settings = AppComponentFactory.component.settingsRepositoryProvider.get();
        assertTrue(settings.isDisplayFileNameEnabled());
        // A new dialog opened without an order still checks the file-name box, because that box
        // follows the saved setting.
        assertTrue(((CheckBox) open(null).findViewById(R.id.cb_display_file_name)).isChecked());
    }

    @Test
    public void withoutAnOrderTypeTheDialogClosesWithoutResult() {
        SelectOrderActivity screen = open(null);
        // With no order given, the reverse box starts unchecked.
        assertFalse(((CheckBox) screen.findViewById(R.id.cb_reverse_order)).isChecked());
        screen.findViewById(R.id.btn_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
