package genreeditor;

import android.content.Context;
import android.content.Intent;
import com.github.belnono.musicplayer.ui.editor.NameEditorActivity;
import moxy.ktx.MoxyKtxDelegate;

/** The tag editor of one genre (id at ID): a new name is written into each of its files. */
public final class GenreEditorActivity extends NameEditorActivity {
    public final MoxyKtxDelegate<GenreEditorPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            GenreEditorPresenter.class.getName().concat(".presenter"), () -> presenter(GenreEditorPresenter.class));

    public GenreEditorActivity() {
        super("Genre");
    }

    public static void start(Context context, long id) {
        context.startActivity(new Intent(context, GenreEditorActivity.class).putExtra(ID, id));
    }

    @Override
    public GenreEditorPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }
}
