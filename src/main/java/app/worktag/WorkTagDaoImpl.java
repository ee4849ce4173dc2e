package app.worktag;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTagDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Reads tags for a work spec through the wrapped database. Inserts go through the adapter built
 * from the same database.
 */
public final class WorkTagDaoImpl implements WorkTagDao {
    public final WorkTagInsertionAdapter insertionAdapter;
    public final RoomDatabase database;

    public WorkTagDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new WorkTagInsertionAdapter(database);
    }

    @Override
    public final ArrayList getTagsForWorkSpecId(String id) {
        // The single placeholder takes either bindNull for a null argument or bindString with
        // the string.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(statement);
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
            statement.release();
        }
    }

    @Override
    public final void insert(WorkTag workTag) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(workTag);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteByWorkSpecId(String id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.database.compileStatement("DELETE FROM worktag WHERE work_spec_id=?");
        statement.bindString(1, id);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List<String> getWorkSpecIdsWithTag(String tag) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM worktag WHERE tag=?", 1);
        statement.bindString(1, tag);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = this.database.query(statement);
        try {
            List<String> ids = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
            return ids;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final void insertTags(String id, Set<String> tags) {
        WorkTagDao.DefaultImpls.insertTags(this, id, tags);
    }
}
