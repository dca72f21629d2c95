/*
 * Builds a styled text: the description, then each shown file on its own line as the formatter
 * renders it. When files are left out, a last line holds a clickable count of the hidden files,
 * and a tap on it calls onMoreClicked.
 */
package messages;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import com.github.belnono.musicplayer.R;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A description followed by a list of files, one a line; a short list ends in a "more" link. */
public final class FileListTextUtils {
    static final int SHORT_LIST = 3;

    private FileListTextUtils() {
    }

    public static <T> CharSequence format(Context context, List<T> files, String description, boolean expanded,
                                          Function1<? super T, String> formatter, Function0<?> onMoreClicked, int defaults) {
        SpannableStringBuilder text = new SpannableStringBuilder(description);
        // Collapsed lists show at most SHORT_LIST files. For example, 5 files give 3 file lines
        // and a more line counting 2, while 2 files give 2 lines and no more line.
        int shown = expanded ? files.size() : Math.min(files.size(), SHORT_LIST);
        for (int i = 0; i < shown; i++) {
            text.append('\n').append(formatter.invoke(files.get(i)));
        }
        if (shown < files.size()) {
            text.append('\n');
            // The span starts after the newline, so only the count text reacts to taps.
            int start = text.length();
            text.append(context.getString(R.string.more_files, files.size() - shown));
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    onMoreClicked.invoke();
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
