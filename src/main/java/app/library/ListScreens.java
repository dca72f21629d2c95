package app.library;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.mvp.AppPresenter;
import injection.AppComponentFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Consumer;
import model.Playlist;
import order.OrderScreen;
import order.OrderType;

/** What the artists and compositions lists share: their list view, toasts, sharing and the playlist and order choosers. */
public final class ListScreens {
    private ListScreens() {}

    public static ListView list(Context context, ArrayAdapter<String> adapter) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(adapter);
        return list;
    }

    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Sends the compositions' media store files to the app the user picks. */
    public static void share(Context context, Collection<? extends gi.Composition> compositions) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (gi.Composition composition : compositions) {
            if (composition.storageId != null) {
                uris.add(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, composition.storageId));
            }
        }
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("audio/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris), null));
    }

    /** Lists the playlists; the chosen one goes to chosen. */
    public static void choosePlaylist(AppPresenter<?> presenter, Context context, Consumer<Playlist> chosen) {
        presenter.subscribeSingle(AppComponentFactory.appComponent.playlistsInteractorFactory.get().getPlaylists().firstOrError(), playlists -> {
            String[] names = new String[playlists.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = playlists.get(i).name;
            }
            new AlertDialog.Builder(context).setTitle(R.string.add_to_playlist)
                    .setItems(names, (dialog, which) -> chosen.accept(playlists.get(which))).show();
            return null;
        }, error -> {
            toast(context, error.message);
            return null;
        });
    }

    /** Lists the order types; choosing the current one again reverses it. */
    public static void chooseOrder(Context context, OrderScreen current, Consumer<OrderScreen> chosen) {
        OrderType[] types = OrderType.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].name();
        }
        new AlertDialog.Builder(context).setTitle(R.string.order).setItems(names, (dialog, which) ->
                chosen.accept(new OrderScreen(types[which], types[which] == current.orderType && !current.isReverse))).show();
    }
}
