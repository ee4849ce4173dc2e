package app.worktag;

public final class WorkTagInsertionAdapter extends k1.b_2 {
    @Override // k1.b_2
    public final void d(p1.e_2 statement, Object entity) {
        WorkTag workTag = (WorkTag) entity;
        String tag = workTag.tag;
        if (tag == null) {
            statement.m(1);
        } else {
            statement.n(1, tag);
        }
        String workSpecId = workTag.workSpecId;
        if (workSpecId == null) {
            statement.m(2);
        } else {
            statement.n(2, workSpecId);
        }
    }

    @Override // k1.b_2
    public final String b() {
        // OR IGNORE turns a conflicting row into a silent no-op instead of an error.
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    public WorkTagInsertionAdapter(k1.h_2 database) {
        super(database);
    }
}
