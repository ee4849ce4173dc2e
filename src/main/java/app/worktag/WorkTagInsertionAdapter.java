package app.worktag;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTag;

public final class WorkTagInsertionAdapter extends EntityInsertionAdapter {
    @Override // EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        WorkTag workTag = (WorkTag) entity;
        String tag = workTag.getTag();
        if (tag == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tag);
        }
        String workSpecId = workTag.getWorkSpecId();
        if (workSpecId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, workSpecId);
        }
    }

    @Override // EntityInsertionAdapter
    public final String createQuery() {
        // OR IGNORE turns a conflicting row into a silent no-op instead of an error.
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    public WorkTagInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
