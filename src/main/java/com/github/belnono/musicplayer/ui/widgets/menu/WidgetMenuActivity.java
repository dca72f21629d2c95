/*
 * A list activity that shows the widget menu items pushed by WidgetMenuPresenter and sends taps
 * back to it. Moxy supplies the presenter through presenterDelegate. showItems refills the
 * adapter's backing list. The presenter's close ends the activity after an action.
 */
package com.github.belnono.musicplayer.ui.widgets.menu;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.PresenterFactory;
import app.callbacks.UiBinder;
import databinding.ItemWidgetMenuBinding;
import errors.ErrorInfo;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import moxy.MvpAppCompatActivity;
import moxy.ktx.MoxyKtxDelegate;
import widgetmenu.WidgetMenuItem;

/** The menu a widget opens: a list of player actions; choosing one acts and closes the menu. */
public final class WidgetMenuActivity extends MvpAppCompatActivity implements WidgetMenuView {
    /**
     * The property reference passed to presenterDelegate.getValue; it is the only entry and is
     * read at index 0.
     */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(WidgetMenuActivity.class,
            "presenter", "getPresenter()Lcom/github/belnono/musicplayer/ui/widgets/menu/WidgetMenuPresenter;", 0)};

    /**
     * The key is the presenter's class name plus ".presenter"; Moxy creates the presenter with
     * this factory and hands it back through getPresenter.
     */
    public final MoxyKtxDelegate<WidgetMenuPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            WidgetMenuPresenter.class.getName() + ".presenter", new PresenterFactory(1));
    /**
     * Shared by the adapter and the click listener; it changes only in showItems, which notifies
     * the adapter afterwards so positions stay in step.
     */
    private final List<WidgetMenuItem> items = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public WidgetMenuItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new binding on every call and does not reuse convertView.
            ItemWidgetMenuBinding binding = ItemWidgetMenuBinding.inflate(getLayoutInflater(), parent, false);
            new UiBinder(3, getItem(position)).invoke(binding);
            return binding.getRoot();
        }
    };

    public WidgetMenuPresenter getPresenter() {
        return presenterDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        // The tapped position indexes items directly, matching what the adapter showed.
        list.setOnItemClickListener((parent, view, position, id) -> getPresenter().onItemClicked(items.get(position)));
        setContentView(list);
    }

    @Override
    public void showItems(List<WidgetMenuItem> newItems) {
        // Replaces the whole list rather than merging, then notifies the adapter so the ListView
        // redraws.
        items.clear();
        items.addAll(newItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMessage(ErrorInfo errorInfo) {
        Toast.makeText(this, errorInfo.message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void close() {
        finish();
    }
}
