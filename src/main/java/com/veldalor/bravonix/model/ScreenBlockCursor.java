/*
 * Writes ScreenBlock objects into an ObjectBox store. The store builds a cursor through the nested
 * Factory, and put copies the entity's fields into two native collect calls, keyed by property ids
 * read from ScreenBlock_. The first call opens the put and carries both strings and six ints. The
 * second call closes it, passes the entity's current id and gets back the id the store kept, which
 * is then written back into the entity.
 */
package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "ScreenBlock".
 */
public final class ScreenBlockCursor extends Cursor<ScreenBlock> {

    private static final ScreenBlock_.ScreenBlockIdGetter ID_GETTER = ScreenBlock_.__ID_GETTER;

    /**
     * Property ids are copied once, when this class loads, from ScreenBlock_. A changed id there
     * changes where put stores each field.
     */
    private final static int __ID_pkg = ScreenBlock_.pkg.id;
    private final static int __ID_cls = ScreenBlock_.cls.id;
    private final static int __ID_x_1 = ScreenBlock_.x_1.id;
    private final static int __ID_x_2 = ScreenBlock_.x_2.id;
    private final static int __ID_y_1 = ScreenBlock_.y_1.id;
    private final static int __ID_y_2 = ScreenBlock_.y_2.id;
    private final static int __ID_level = ScreenBlock_.level.id;
    private final static int __ID_heb = ScreenBlock_.heb.id;
    private final static int __ID_white = ScreenBlock_.white.id;
    private final static int __ID_rotation = ScreenBlock_.rotation.id;

    public ScreenBlockCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, ScreenBlock_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ScreenBlock entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ScreenBlock entity) {
        String pkg = entity.pkg;
        // The collect calls ignore any slot whose property id is 0. So a null pkg or cls is left
        // out of the record instead of being written as a value.
        int __id1 = pkg != null ? __ID_pkg : 0;
        String cls = entity.cls;
        int __id2 = cls != null ? __ID_cls : 0;

        // Opens the put with PUT_FLAG_FIRST and key 0. Unused string, float and double slots get
        // id 0. The six ints x_1 through heb fill the three long slots and then the three int
        // slots, in that order.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id1, pkg, __id2, cls, 0, null, 0, null,
                __ID_x_1, entity.x_1,
                __ID_x_2, entity.x_2,
                __ID_y_1, entity.y_1,
                __ID_y_2, entity.y_2,
                __ID_level, entity.level,
                __ID_heb, entity.heb,
                0, 0.0F,
                0, 0.0);

        // Closes the put with PUT_FLAG_COMPLETE and passes entity.id as the key. With id 0 the
        // store assigns a new id; otherwise the record with that id is replaced. Only white and
        // rotation remain, so two of the four number slots carry id 0.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_white, entity.white,
                __ID_rotation, entity.rotation,
                0, 0L,
                0, 0L);

        // Writing the id back means a later put of the same object updates its record instead of
        // inserting another one.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * Reaches the store through ScreenBlock_.__CURSOR_FACTORY. Each call wraps the given native
     * cursor handle in a new cursor bound to the given transaction.
     */
    public static final class Factory implements CursorFactory<ScreenBlock> {
        @Override
        public Cursor<ScreenBlock> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ScreenBlockCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
