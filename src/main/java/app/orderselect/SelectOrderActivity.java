/*
 * A sort order chooser whose intent method packs an OrderScreen into SelectOrderArguments under
 * EXTRA_ORDER. onCreate builds the view model from those arguments and forwards the radio group,
 * the two check boxes and OK to it. It draws each state from the view model's flow into the
 * controls, and on any event sets a result and finishes. orderOf reads the chosen order back from
 * the result data. Both collections run in mainScope, which lives until onDestroy cancels it.
 */
package app.orderselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.di.SelectOrderViewModelFactory;
import app.di2.AppComponent;
import app.playlist4.ComposeHostView;
import app.store.ScreenViewModels;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import order.OrderScreen;
import order.OrderType;
import settings.DurationSettingsHolder;

/**
 * The sort order dialog: order type, reverse and the file-name switch; OK returns the chosen order
 * (RESULT_OK with EXTRA_ORDER) or, with no type chosen, closes with RESULT_CANCELED.
 */
public final class SelectOrderActivity extends AppCompatActivity {
    public static final String EXTRA_ORDER = "order";
    /**
     * Index i stands for OrderType.values()[i] in both directions: the change listener reads it
     * one way and the state drawing reads it the other. For example, rb_order_duration at index 2
     * pairs with the third OrderType. Reordering either list breaks the pairing.
     */
    private static final int[] TYPE_IDS = {R.id.rb_order_name, R.id.rb_order_add_time, R.id.rb_order_duration, R.id.rb_order_size};

    public SelectOrderViewModel viewModel;
    private final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    public static Intent intent(Context context, OrderScreen order) {
        return new Intent(context, SelectOrderActivity.class).putExtra(EXTRA_ORDER, new SelectOrderArguments(order));
    }

    /** The order a RESULT_OK result carries. */
    public static OrderScreen orderOf(Intent result) {
        // Meant for RESULT_OK data only; without the extra, getParcelableExtra returns null and
        // reading order fails.
        return result.getParcelableExtra(EXTRA_ORDER, SelectOrderArguments.class).order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_order);
        AppComponent c = AppComponentFactory.appComponent;
        // The view model starts from the order the launching intent carries, with the duration
        // settings and the error parser taken from the app component.
        viewModel = ScreenViewModels.get(this, null, getIntent().getParcelableExtra(EXTRA_ORDER, SelectOrderArguments.class),
                new SelectOrderViewModelFactory(new DurationSettingsHolder(c.settingsRepositoryProvider.get()), c.errorParserProvider.get()),
                SelectOrderViewModel.class);
        RadioGroup types = findViewById(R.id.rg_order_type);
        CheckBox reverse = findViewById(R.id.cb_reverse_order);
        CheckBox fileName = findViewById(R.id.cb_display_file_name);
        // An id outside TYPE_IDS, such as the -1 a cleared group reports, sends nothing to the
        // view model.
        types.setOnCheckedChangeListener((group, id) -> {
            for (int i = 0; i < TYPE_IDS.length; i++) {
                if (TYPE_IDS[i] == id) {
                    viewModel.onOrderTypeSelected(OrderType.values()[i]);
                }
            }
        });
        reverse.setOnCheckedChangeListener((button, checked) -> viewModel.onReverseOrderSelected(checked));
        fileName.setOnCheckedChangeListener((button, checked) -> viewModel.onFileNameDisplaySelected(checked));
        findViewById(R.id.btn_ok).setOnClickListener(v -> viewModel.onCompleteSelectionClicked());
        // Setting the controls here can fire the listeners above, which send the same values back
        // to the view model.
        ComposeHostView.collect(mainScope, viewModel.state.flow, value -> {
            SelectOrderState state = (SelectOrderState) value;
            // With no order type chosen, the radio group is left as it stands.
            if (state.selectedOrderType != null) {
                types.check(TYPE_IDS[state.selectedOrderType.ordinal()]);
            }
            reverse.setChecked(state.isReverse);
            fileName.setChecked(state.isDisplayFileNameEnabled);
        });
        ComposeHostView.collect(mainScope, viewModel.events, event -> {
            // Only a CloseWithOrderEvent returns an order; every other event cancels. Both paths
            // finish the activity.
            if (event instanceof CloseWithOrderEvent close) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_ORDER, new SelectOrderArguments(close.order)));
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the scope stops both collections, so no state or event reaches views of a
        // destroyed activity.
        CoroutineScopeKt.cancel(mainScope, null);
        super.onDestroy();
    }
}
