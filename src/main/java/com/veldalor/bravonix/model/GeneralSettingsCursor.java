package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes all GeneralSettings fields in one collect call.
 */
public final class GeneralSettingsCursor extends Cursor<GeneralSettings> {
    private static final GeneralSettings_.GeneralSettingsIdGetter ID_GETTER = GeneralSettings_.__ID_GETTER;


    private final static int __ID_ActionsToAllowOnGP = GeneralSettings_.ActionsToAllowOnGP.id;
    private final static int __ID_ChromeBackDelay = GeneralSettings_.ChromeBackDelay.id;
    private final static int __ID_ChromeWhiteCloseDelay = GeneralSettings_.ChromeWhiteCloseDelay.id;


    public GeneralSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GeneralSettings_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GeneralSettings entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Three ints fill three of the four slots; the last pair is zero.
     */
    @Override
    public final long put(GeneralSettings entity) {
        // flags 3: first and complete put in a single call
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_ActionsToAllowOnGP, entity.ActionsToAllowOnGP,
                __ID_ChromeBackDelay, entity.ChromeBackDelay,
                __ID_ChromeWhiteCloseDelay, entity.ChromeWhiteCloseDelay,
                0, 0);

        // The store returns the assigned id, which is copied back to the object.
        entity.id = __assignedId;

        return __assignedId;
    }

    public static final class Factory implements CursorFactory<GeneralSettings> {
        @Override
        public Cursor<GeneralSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GeneralSettingsCursor(tx, cursor, boxStore);
        }
    }
}
