/*
 * Serves as a single DrawFunction with two jobs, chosen by the constructor. Mode 0 takes a drag
 * event and passes the part of its position along the node's axis to a DragCallback. Mode 1 runs a
 * stored SQL string against a SqliteDatabase and turns each row into a Composition. The two Object
 * fields hold different types in each mode, and invoke casts them back, so mode and field contents
 * must come from the same constructor.
 */
package app.gesture;

import iw.Unit;
import he.Converters;
import b1.CursorUtil;
import k9.SqlStatement;
import k9.SqliteDatabase;
import app.db.query.CompositionsDao;
import a9.DatabaseContext;
import functions.DrawFunction;
import app.geometry.OffsetMath;
import gi.Composition;

import java.util.ArrayList;
import java.util.List;

public final class ActionMultiHandler implements DrawFunction {
    /**
     * 0 selects the drag path; any other value selects the query path.
     */
    public final int mode;
    /**
     * Holds a DragCallback in mode 0, or the SQL text in mode 1.
     */
    public final Object original;
    /**
     * Holds a DraggableNode in mode 0, or the DatabaseContext whose mapper prepares the statement
     * in mode 1.
     */
    public final Object replace;

    public ActionMultiHandler(DragCallback dragCallback, DraggableNode draggableNode) {
        this.mode = 0;
        this.original = dragCallback;
        this.replace = draggableNode;
    }

    /**
     * Multiplying by 1.0 leaves the position as it is, and only one axis is kept. For example, a
     * vertical node dragged by (3, -5) calls onDrag(-5.0f).
     */
    private Unit onDragDelta(DragEvent dragEvent) {
        DragCallback dragCallback = (DragCallback) this.original;
        DraggableNode draggableNode = (DraggableNode) this.replace;
        long delta = OffsetMath.multiply(1.0f, dragEvent.position);
        Orientation orientation = draggableNode.orientation;
        NoOpOnDragStartedFunction noOpOnDragStartedFunction = DraggableDefaults.NoOpOnDragStarted;
        // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
        dragCallback.onDrag(Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? delta & 0xffffffffL : delta >> 32)));
        return Unit.INSTANCE;
    }

    private List<Composition> queryCompositions(SqliteDatabase sqliteDatabase) {
        // The statement stays open until the finally block, and the context's mapper gets it
        // before any column is read.
        SqlStatement prepare = sqliteDatabase.monitor((String) this.original);
        try {
            ((DatabaseContext) this.replace).mapper.map(prepare);
            // A column missing from the result gives index -1. The row builder then uses 0L for
            // numbers, null for text, nullable and enum fields, and false for isFileExists, so a
            // query may select any subset of these columns.
            int columnIndex7 = CursorUtil.getColumnIndex(prepare, "id");
            int columnIndex8 = CursorUtil.getColumnIndex(prepare, "title");
            int columnIndex9 = CursorUtil.getColumnIndex(prepare, "artist");
            int columnIndex10 = CursorUtil.getColumnIndex(prepare, "album");
            int columnIndex11 = CursorUtil.getColumnIndex(prepare, "duration");
            int columnIndex12 = CursorUtil.getColumnIndex(prepare, "size");
            int columnIndex13 = CursorUtil.getColumnIndex(prepare, "comment");
            int columnIndex14 = CursorUtil.getColumnIndex(prepare, "storageId");
            int columnIndex15 = CursorUtil.getColumnIndex(prepare, "addedTime");
            int columnIndex16 = CursorUtil.getColumnIndex(prepare, "modifiedTime");
            int columnIndex17 = CursorUtil.getColumnIndex(prepare, "coverModifyTime");
            int columnIndex18 = CursorUtil.getColumnIndex(prepare, "fileStatus");
            int columnIndex19 = CursorUtil.getColumnIndex(prepare, "corruptionType");
            int columnIndex20 = CursorUtil.getColumnIndex(prepare, "isFileExists");
            int columnIndex21 = CursorUtil.getColumnIndex(prepare, "initialSource");
            ArrayList arrayList = new ArrayList();
            // step advances one row per call, so a query with no rows returns an empty list.
            while (prepare.step()) {
                // Nullable text and storageId are checked with isNull first. storageId is boxed so
                // SQL NULL stays null. Integer codes go through Converters, corruptionType
                // receives null for SQL NULL, and isFileExists is true for any nonzero value.
                Composition composition = new Composition(columnIndex7 == -1 ? 0L : prepare.getLong(columnIndex7), columnIndex8 == -1 ? null : prepare.isNull(columnIndex8) ? null : prepare.getText(columnIndex8), columnIndex9 == -1 ? null : prepare.isNull(columnIndex9) ? null : prepare.getText(columnIndex9), columnIndex10 == -1 ? null : prepare.isNull(columnIndex10) ? null : prepare.getText(columnIndex10), columnIndex11 != -1 ? prepare.getLong(columnIndex11) : 0L, columnIndex12 == -1 ? 0L : prepare.getLong(columnIndex12), columnIndex13 == -1 ? null : prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13), columnIndex14 == -1 ? null : prepare.isNull(columnIndex14) ? null : Long.valueOf(prepare.getLong(columnIndex14)), columnIndex15 == -1 ? 0L : prepare.getLong(columnIndex15), columnIndex16 == -1 ? 0L : prepare.getLong(columnIndex16), columnIndex17 == -1 ? 0L : prepare.getLong(columnIndex17), columnIndex18 == -1 ? null : Converters.toFileStatus((int) prepare.getLong(columnIndex18)), columnIndex19 == -1 ? null : Converters.toCorruptionType(prepare.isNull(columnIndex19) ? null : Integer.valueOf((int) prepare.getLong(columnIndex19))), columnIndex20 == -1 ? false : (int) prepare.getLong(columnIndex20) != 0, columnIndex21 == -1 ? null : Converters.toAudioSource((int) prepare.getLong(columnIndex21)));
                arrayList.add(composition);
            }
            return arrayList;
        } finally {
            // Closing in finally releases the statement even when mapping or a converter throws.
            prepare.close();
        }
    }

    @Override // app.functions.DrawFunction
    public Object invoke(Object obj) {
        int i = this.mode;
        if (i != 0) {
            return queryCompositions((SqliteDatabase) obj);
        }
        return onDragDelta((DragEvent) obj);
    }

    /**
     * Only the SQL text and the context are stored, and mode 1 routes invoke to queryCompositions.
     */
    public ActionMultiHandler(CompositionsDao connectionProvider, String str, DatabaseContext databaseContext) {
        this.mode = 1;
        this.original = str;
        this.replace = databaseContext;
    }
}
