/*
 * Saves TelegramFilterItem objects in one collect call that both opens and closes the put, using
 * the chatId property id read from TelegramFilterItem_. The returned id is written back onto the
 * entity.
 */
package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

public final class TelegramFilterItemCursor extends Cursor<TelegramFilterItem> {

    private static final TelegramFilterItem_.TelegramFilterItemIdGetter ID_GETTER = TelegramFilterItem_.__ID_GETTER;

    private final static int __ID_chatId = TelegramFilterItem_.chatId.id;

    public TelegramFilterItemCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, TelegramFilterItem_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TelegramFilterItem entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(TelegramFilterItem entity) {
        // chatId is an int sent in a long slot, which widens it without loss. The other three
        // slots carry id 0 and are skipped. With an entity.id of 0, the store assigns a new id.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_chatId, entity.chatId,
                0, 0L,
                0, 0L,
                0, 0L);
        entity.id = __assignedId;
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<TelegramFilterItem> {
        @Override
        public Cursor<TelegramFilterItem> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TelegramFilterItemCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}
