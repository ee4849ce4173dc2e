/*
 * Writes WebWordsClass objects into the ObjectBox store. The Factory builds one cursor per
 * transaction and raw native cursor. put reads the entity's fields, maps them to property ids
 * cached once from WebWordsClass_, and hands them to a single native call; it then copies the
 * returned id back onto the entity.
 */
package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class WebWordsClassCursor extends Cursor<WebWordsClass> {
    private static final WebWordsClass_.WebWordsClassIdGetter ID_GETTER = WebWordsClass_.__ID_GETTER;
    private static final int __ID_pkg = WebWordsClass_.pkg.id;
    private static final int __ID_appClass = WebWordsClass_.appClass.id;

    public long getId(WebWordsClass entity) {
        return ID_GETTER.getId(entity);
    }

    public WebWordsClassCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, WebWordsClass_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(WebWordsClass entity) {
        String pkg = entity.pkg;
        // A null string is passed with id 0 instead of its property id, so the native side gets no
        // value for that property.
        int __id1 = pkg != null ? __ID_pkg : 0;
        String appClass = entity.appClass;
        int __id2 = appClass != null ? __ID_appClass : 0;

        // Passes the current id, where 0 asks the store to assign a new one; flag 3 marks the
        // first and last call for this entity.
        long __assignedId = collect313311(this.cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, pkg, __id2, appClass, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back means a new entity (id 0) carries its store-assigned id once put
        // returns.
        entity.id = __assignedId;
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<WebWordsClass> {
        @Override
        public Cursor<WebWordsClass> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new WebWordsClassCursor(tx, rawCursor, boxStore);
        }
    }
}
