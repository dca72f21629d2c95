/*
 * A DrawFunction that dispatches on kind like GroupedCallbacks. Kind 0 runs the click action of an
 * enabled clickable, kind 1 installs the editor dialog's first handler, and any other kind maps a
 * list of playlists to media browser items.
 */
package app.graphics;

import com.github.belnono.musicplayer.infrastructure.service.media_browser.AppMediaBrowserService;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.editor.EditorFirstAction;
import jw.p_2;
import iw.Unit;
import descriptions.DescriptionBuilder;
import dialogs.DialogConfig;
import formatters.CountFormatter;
import formatters.DurationFormatter;
import functions.DrawFunction;
import geometry.OffsetMath;
import model.Playlist;
import strings.StringUtils;

public final class GroupedMappers implements DrawFunction {
    public final int kind;
    public final Object target;

    public GroupedMappers(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // The target is cast to CombinedClickableNode and read through ClickableBase. A
                // disabled node ignores the click, and the offset is not read.
                ClickableBase clickable = (CombinedClickableNode) this.target;
                OffsetMath offset = (OffsetMath) arg;
                if (clickable.enabled) {
                    clickable.onClick.run();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CompositionEditorActivity activity = (CompositionEditorActivity) this.target;
                DialogConfig config = (DialogConfig) arg;
                CompositionEditorActivity.Companion companion = CompositionEditorActivity.Companion;
                config.firstHandler = new EditorFirstAction(activity);
                return Unit.INSTANCE;
            }
            default: {
                AppMediaBrowserService service = (AppMediaBrowserService) this.target;
                int marker = AppMediaBrowserService.MARKER;
                Iterable playlists = (List) arg;
                // The list is presized with p_2.m of the input, and an empty input returns an
                // empty list.
                ArrayList arrayList = new ArrayList(p_2.m(playlists));
                Iterator iterator = playlists.iterator();
                while (iterator.hasNext()) {
                    Playlist playlist = (Playlist) iterator.next();
                    // The item id comes from the playlist id with the node prefix. The title is
                    // the playlist name, and the subtitle is the formatted composition count with
                    // the total duration appended.
                    String str = StringUtils.withPrefix(playlist.id, "playlist_items_node_id|");
                    String str2 = playlist.name;
                    DescriptionBuilder builder = new DescriptionBuilder(CountFormatter.formatCount(service, playlist.compositionsCount));
                    builder.append(DurationFormatter.format(playlist.totalDuration, true));
                    arrayList.add(AppMediaBrowserService.createItem(str, str2, builder.toString()));
                }
                return arrayList;
            }
        }
    }
}
