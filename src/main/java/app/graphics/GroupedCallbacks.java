/*
 * A single DrawFunction serves several unrelated callbacks. kind selects the branch, and target
 * and arg are cast to the types that branch expects. Kinds 0 to 3 act for their side effects and
 * return Unit: a long press on a clickable node, installing the editor dialog's second handler,
 * publishing cursor handle semantics, and forwarding a sync event to a view. Any other kind builds
 * the media browser's root item list. A target of the wrong type for its kind fails with a
 * ClassCastException.
 */
package app.graphics;

import com.github.belnono.musicplayer.infrastructure.service.media_browser.AppMediaBrowserService;
import com.github.belnono.musicplayer.sync.ui.sync.state.SyncStatePresenter;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;

import java.util.ArrayList;

import app.editor.EditorSecondAction;
import iw.Pair;
import iw.Unit;
import dialogs.DialogConfig;
import events.Event;
import functions.Action;
import functions.DrawFunction;
import geometry.OffsetMath;
import haptics.Haptics;
import state.SyncState;
import node.NodeLocals;
import platform.PlatformLocals;
import selection.HandleKind;
import semantics.PropertyKey;
import semantics.PropertyReceiver;
import textfield.HandleAnchor;
import textfield.HandleInfo;
import textfield.HandleKeys;
import textfield.HandleState;
import views.SyncStateView;

public final class GroupedCallbacks implements DrawFunction {
    /**
     * Selects the branch in invoke and must agree with the runtime type of target.
     */
    public final int kind;
    public final Object target;

    public GroupedCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                CombinedClickableNode clickableNode = (CombinedClickableNode) this.target;
                OffsetMath offset = (OffsetMath) arg;
                // The long-press action is optional. When hapticFeedbackEnabled is true, haptic
                // feedback is performed whether or not an action was set, and the offset is never
                // read.
                Action<Unit> action = clickableNode.onLongClick;
                if (action != null) {
                    action.run();
                }
                if (clickableNode.hapticFeedbackEnabled) {
                    ((Haptics) NodeLocals.currentValueOf(clickableNode, PlatformLocals.HAPTIC_FEEDBACK)).perform(0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CompositionEditorActivity activity = (CompositionEditorActivity) this.target;
                DialogConfig config = (DialogConfig) arg;
                CompositionEditorActivity.Companion companion = CompositionEditorActivity.Companion;
                // Only secondHandler is set; GroupedMappers kind 1 sets firstHandler the same way.
                config.secondHandler = new EditorSecondAction(activity);
                return Unit.INSTANCE;
            }
            case 2: {
                HandleState handleState = (HandleState) this.target;
                PropertyReceiver semantics = (PropertyReceiver) arg;
                PropertyKey key = HandleKeys.HANDLE_INFO;
                long position = handleState.position();
                HandleAnchor anchor = HandleAnchor.Middle;
                HandleKind handleKind = HandleKind.Cursor;
                // Marks a cursor handle anchored in the middle at the state's current position,
                // with the last argument passed as true.
                semantics.set(key, new HandleInfo(handleKind, position, anchor, true));
                return Unit.INSTANCE;
            }
            case 3: {
                SyncStatePresenter presenter = (SyncStatePresenter) this.target;
                Event event = (Event) arg;
                ((SyncStateView) presenter.getViewState()).showState((SyncState) event.payload);
                return Unit.INSTANCE;
            }
            default: {
                AppMediaBrowserService service = (AppMediaBrowserService) this.target;
                int marker = AppMediaBrowserService.MARKER;
                Pair pair = (Pair) arg;
                // arg is a Pair of a count and a playing flag. A pause or resume action is added
                // only when the count is positive, chosen by the flag. For example, (3, true)
                // yields pause, shuffle and six category nodes, eight items in all, while (0,
                // true) yields seven.
                Integer num = (Integer) pair.first;
                Boolean isPlaying = (Boolean) pair.second;
                ArrayList arrayList = new ArrayList();
                if (num.intValue() > 0) {
                    if (isPlaying) {
                        String string = service.getString(com.github.belnono.musicplayer.R.string.pause);
                        arrayList.add(AppMediaBrowserService.createActionItem("pause_action_id", string, null));
                    } else {
                        String string2 = service.getString(com.github.belnono.musicplayer.R.string.resume);
                        arrayList.add(AppMediaBrowserService.createActionItem("resume_action_id", string2, null));
                    }
                }
                // The shuffle action and the six category nodes are always added, in this fixed
                // order.
                String string3 = service.getString(com.github.belnono.musicplayer.R.string.shuffle_all_and_play);
                arrayList.add(AppMediaBrowserService.createActionItem("shuffle_all_and_play_action_id", string3, null));
                arrayList.add(service.createNodeItem("compositions_node_id", com.github.belnono.musicplayer.R.string.compositions));
                arrayList.add(service.createNodeItem("folders_node_id", com.github.belnono.musicplayer.R.string.folders));
                arrayList.add(service.createNodeItem("playlists_node_id", com.github.belnono.musicplayer.R.string.play_lists));
                arrayList.add(service.createNodeItem("artists_node_id", com.github.belnono.musicplayer.R.string.artists));
                arrayList.add(service.createNodeItem("albums_node_id", com.github.belnono.musicplayer.R.string.albums));
                arrayList.add(service.createNodeItem("genres_node_id", com.github.belnono.musicplayer.R.string.genres));
                return arrayList;
            }
        }
    }
}
