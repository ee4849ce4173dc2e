/*
 * Saves SpecialBlockPkg objects with a single collect call that both starts and completes the put,
 * since the only value besides the id is the pkg string. The id the store returns is written back
 * onto the entity.
 */
package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class SpecialBlockPkgCursor extends Cursor<SpecialBlockPkg> {

    private static final SpecialBlockPkg_.SpecialBlockPkgIdGetter ID_GETTER = SpecialBlockPkg_.__ID_GETTER;

    private final static int __ID_pkg = SpecialBlockPkg_.pkg.id;

    public SpecialBlockPkgCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, SpecialBlockPkg_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SpecialBlockPkg entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SpecialBlockPkg entity) {
        String pkg = entity.pkg;
        int __id1 = pkg != null ? __ID_pkg : 0;


        // Both flags are set because this is the only call, and an entity.id of 0 asks for a new
        // id. Every slot except the first string gets id 0. A null pkg also gets id 0, so the
        // record then has no pkg value.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, pkg, 0, null, 0, null, 0, null,
                0, 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);

        entity.id = __assignedId;
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<SpecialBlockPkg> {
        @Override
        public Cursor<SpecialBlockPkg> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SpecialBlockPkgCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}
