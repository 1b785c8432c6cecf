/*
 * Gives Room the SQL for a reusable delete statement, fixed by the kind passed at construction.
 * Kinds 1, 3 and 5 contain a placeholder that must be bound before the statement runs, and any
 * kind outside 0 to 5 clears vodRecord.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteVodStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteVodStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM downloadVod";
            case 1:
                return "DELETE FROM subscribe where `url`=?";
            case 2:
                return "DELETE FROM subscribe";
            case 3:
                return "delete from vodCollect where `id`=?";
            case 4:
                return "delete from vodCollect";
            case 5:
                // Keeps the rows with the newest updateTime, up to the bound count, and deletes
                // the rest. Binding 50 leaves at most the 50 latest records.
                return "DELETE FROM vodRecord where id NOT IN (SELECT id FROM vodRecord ORDER BY updateTime desc LIMIT ?)";
            default:
                return "DELETE FROM vodRecord";
        }
    }
}
