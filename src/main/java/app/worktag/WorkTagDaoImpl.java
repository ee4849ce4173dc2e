package app.worktag;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Reads tags for a work spec through the wrapped database. Inserts go through the adapter built
 * from the same database.
 */
public final class WorkTagDaoImpl implements WorkTagDao {
    public final WorkTagInsertionAdapter db_insertionAdapter;
    public final k1.h_2 db_RoomDatabase;

    public WorkTagDaoImpl(k1.h_2 db_RoomDatabase) {
        this.db_RoomDatabase = db_RoomDatabase;
        this.db_insertionAdapter = new WorkTagInsertionAdapter(db_RoomDatabase);
    }

    @Override
    public final ArrayList getTags(String tag) {
        // The single placeholder takes either the n call for a null argument or the v call with
        // the string.
        k1.j_2 statement = k1.j_2.e(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (tag == null) {
            statement.n(1);
        } else {
            statement.v(1, tag);
        }
        this.db_RoomDatabase.b();
        Cursor cursor = this.db_RoomDatabase.g(statement);
        try {
            // The list is presized from the row count. DISTINCT means no tag appears twice.
            ArrayList tags = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0));
            }
            return tags;
        } finally {
            // The cursor and statement are both released, even when reading a row throws.
            cursor.close();
            statement.w();
        }
    }
}
