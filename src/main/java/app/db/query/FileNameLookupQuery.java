/*
 * Serves two unrelated jobs, chosen by opCode, through the same entry point b. With opCode 0,
 * input is a database and b returns the id of the composition with a given file name in a given
 * folder, or null. With any other opCode, input is a List of Composition, and each one is turned
 * into a media item by the AppMediaBrowserService held in operand. In that case folderId is passed
 * along with every item. Failures pass through rethrow.
 */
package app.db.query;

import com.github.belnono.musicplayer.infrastructure.service.media_browser.AppMediaBrowserService;

import jw.p_2;
import k9.b_2;
import k9.d_2;
import gi.Composition;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import ww.l_2;

public final class FileNameLookupQuery implements l_2 {
    /**
     * 0 selects the database lookup; any other value selects the media item conversion.
     */
    public final int opCode;
    /**
     * Holds a String file name when opCode is 0 and an AppMediaBrowserService otherwise.
     */
    public final Object operand;
    public final Long folderId;

    public FileNameLookupQuery(Object operand, Long folderId, int arg3) {
        this.opCode = arg3;
        this.operand = operand;
        this.folderId = folderId;
    }

    @Override
    public final Object b(Object input) {
        try {
            int opCode = this.opCode;
            Long id = folderId;
            Object operand = this.operand;
            switch (opCode) {
                case 0:
                    String fileName = (String) operand;
                    // The folder test lets a NULL folderId in the table match a null folderId
                    // argument, which plain equality would never do. For that reason the same id
                    // fills both placeholder 2 and placeholder 3.
                    d_2 statement = ((b_2) input).g0("\n        SELECT id\n        FROM compositions\n        WHERE fileName = ?\n            AND (folderId = ? OR (folderId IS NULL AND ? IS NULL))\n    ");
                    try {
                        // A null fileName takes the e(1) path, but in SQL, fileName = NULL never
                        // matches, so that case always returns null.
                        if (fileName == null) {
                            statement.e(1);
                        } else {
                            statement.M(fileName, 1);
                        }
                        if (id == null) {
                            statement.e(2);
                        } else {
                            statement.c(id, 2);
                        }
                        if (id == null) {
                            statement.e(3);
                        } else {
                            statement.c(id, 3);
                        }
                        // Only the first matching row is used if several compositions share the
                        // name and folder.
                        if (statement.f0() && !statement.isNull(0)) {
                            return Long.valueOf(statement.getLong(0));
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                default:
                    AppMediaBrowserService service = (AppMediaBrowserService) operand;
                    Iterable iterable = (List) input;
                    // The output keeps the order of the input list, one media item for each
                    // composition.
                    ArrayList arrayList = new ArrayList(p_2.m(iterable));
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        Composition composition = (Composition) it2.next();
                        arrayList.add(service.toMediaItem(composition, id));
                    }
                    return arrayList;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions of the statement API without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
