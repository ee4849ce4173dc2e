package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes ChromeFilterItem rows through the native collect calls.
 */
public final class ChromeFilterItemCursor extends Cursor<ChromeFilterItem> {
    private static final ChromeFilterItem_.ChromeFilterItemIdGetter ID_GETTER = ChromeFilterItem_.__ID_GETTER;


    /**
     * Cached property id of url, read once from the metadata field.
     */
    private final static int __ID_url = ChromeFilterItem_.url.id;


    public ChromeFilterItemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChromeFilterItem_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ChromeFilterItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ChromeFilterItem entity) {
        String url = entity.url;
        // A null url passes property id 0, so the value is skipped rather than written.
        int __id1 = url != null ? __ID_url : 0;

        // flags 3: first and complete put in a single call
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, url, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The store returns the id it assigned, so a new object (id 0) gets its real id here.
        entity.id = __assignedId;

        return __assignedId;
    }

    public static final class Factory implements CursorFactory<ChromeFilterItem> {
        @Override
        public Cursor<ChromeFilterItem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChromeFilterItemCursor(tx, cursor, boxStore);
        }
    }
}
