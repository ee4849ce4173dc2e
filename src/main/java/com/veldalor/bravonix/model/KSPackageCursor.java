package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for KSPackage.
 * Note: do not modify this class manually - it is managed by ObjectBox.
 */
public final class KSPackageCursor extends Cursor<KSPackage> {
    // Int property IDs are used to reference properties efficiently.
    private final static int __ID_name = KSPackage_.name.id;
    /**
     * Each __ID_ value is the property's numeric id as held by its property object; put passes it
     * with the value so the native store knows which column is written.
     */
    private final static int __ID_level = KSPackage_.level.id;
    private final static int __ID_toChrome = KSPackage_.toChrome.id;

    @Override
    public long getId(KSPackage entity) {
        return ID_GETTER.getId(entity);
    }

    private final static KSPackage_.KSPackageIdGetter ID_GETTER = KSPackage_.__ID_GETTER;

    public KSPackageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, KSPackage_.__INSTANCE, boxStore);
    }

    public static final class Factory implements CursorFactory<KSPackage> {
        @Override
        public Cursor<KSPackage> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new KSPackageCursor(tx, cursorHandle, boxStore);
        }
    }

    @Override
    public long put(KSPackage entity) {
        String name = entity.name;
        // A null name is sent with property id 0, so the store skips that slot and no name is
        // written for this entity.
        int __id1 = name != null ? __ID_name : 0;

        // Flag 3 and the zero or null pairs fill the fixed slots of collect313311;
        // only name, level and toChrome carry real property ids.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, name,

                0, null, 0, null, 0, null,

                __ID_level, entity.level,
                __ID_toChrome, entity.toChrome,

                0, 0L, 0, 0,

                0, 0,

                0, 0,
                0, 0.0F,
                0, 0.0);

        // The id the store assigns, or the one already set, is written back so later puts of the
        // same object update it instead of inserting anew.
        entity.id = __assignedId;
        return __assignedId;
    }

}
