package com.github.belnono.musicplayer.ui.editor;

import static com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity.showTextDialog;

import android.os.Bundle;
import android.widget.TextView;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;

/** The screen of a name editor: the name, whose tap asks for a new one. */
public abstract class NameEditorActivity extends EditorScreenActivity implements NameEditorView {
    public static final String ID = "id";
    private final String title;

    protected NameEditorActivity(String title) {
        this.title = title;
    }

    public abstract NameEditorPresenter getPresenter();

    /** The presenter of class type from the graph, for the item of this screen's intent. */
    protected <P extends NameEditorPresenter> P presenter(Class<P> type) {
        P presenter = AppComponentFactory.appComponent.presenterRegistry().get(type);
        presenter.id = getIntent().getLongExtra(ID, 0L);
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppComponentFactory.initialize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_editor);
        findViewById(R.id.name).setOnClickListener(v -> getPresenter().onRenameClicked());
    }

    @Override
    public void showName(String name) {
        ((TextView) findViewById(R.id.name)).setText(name);
    }

    @Override
    public void showRenameDialog(String name) {
        showTextDialog(this, title, name, null, getPresenter()::onNewNameEntered);
    }
}
