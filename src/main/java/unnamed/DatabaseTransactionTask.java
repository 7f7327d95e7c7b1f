/*
 * Transaction body that creates the table for the stored entity. The runner's argument is cast to
 * SQLiteDatabase and passed to the SchemaHelper, and the result is always null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTransactionTask implements Transaction {
    public final SchemaHelper store;
    public final Entity entity;

    public DatabaseTransactionTask(SchemaHelper store, Entity entity) {
        this.store = store;
        this.entity = entity;
    }

    @Override
    public final Object runInTransaction(Object obj){
        this.store.createTable(this.entity, (SQLiteDatabase) obj);
        return null;
    }
};
