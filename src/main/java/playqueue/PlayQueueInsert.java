/*
 * Adapter that binds a PlayQueueEntity's id, audioId, position and shuffledPosition to the four
 * placeholders of a play_queue insert.
 */
package playqueue;

import database.InsertAdapter;
import entities.PlayQueueEntity;
import sql.SqlStatement;

public final class PlayQueueInsert extends InsertAdapter {
    @Override
    public final void bind(SqlStatement statement, Object obj) {
        PlayQueueEntity entity = (PlayQueueEntity) obj;
        statement.bindLong(entity.id, 1);
        statement.bindLong(entity.audioId, 2);
        statement.bindLong(entity.position, 3);
        statement.bindLong(entity.shuffledPosition, 4);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, so an unset id is never written as a literal 0.
        return "INSERT OR ABORT INTO `play_queue` (`id`,`audioId`,`position`,`shuffledPosition`) VALUES (nullif(?, 0),?,?,?)";
    }

    public PlayQueueInsert(int mode) {
        super(mode);
    }
}
