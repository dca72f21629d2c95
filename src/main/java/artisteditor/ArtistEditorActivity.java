package artisteditor;

import android.content.Context;
import android.content.Intent;
import com.github.belnono.musicplayer.ui.editor.NameEditorActivity;
import moxy.ktx.MoxyKtxDelegate;

/** The tag editor of one artist (id at ID): a new name is written into each of its files. */
public final class ArtistEditorActivity extends NameEditorActivity {
    public final MoxyKtxDelegate<ArtistEditorPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            ArtistEditorPresenter.class.getName().concat(".presenter"), () -> presenter(ArtistEditorPresenter.class));

    public ArtistEditorActivity() {
        super("Artist");
    }

    public static void start(Context context, long id) {
        context.startActivity(new Intent(context, ArtistEditorActivity.class).putExtra(ID, id));
    }

    @Override
    public ArtistEditorPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }
}
