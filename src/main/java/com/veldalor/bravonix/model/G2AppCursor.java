package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor that writes G2App rows over several collect calls.
 */
public final class G2AppCursor extends Cursor<G2App> {
    private static final G2App_.G2AppIdGetter ID_GETTER = G2App_.__ID_GETTER;


    /**
     * Property ids are cached once from the metadata; they follow the order in G2App_.
     */
    private final static int __ID_name = G2App_.name.id;
    private final static int __ID_text = G2App_.text.id;
    private final static int __ID_logo = G2App_.logo.id;
    private final static int __ID_screen = G2App_.screen.id;
    private final static int __ID_download = G2App_.download.id;
    private final static int __ID_date = G2App_.date.id;
    private final static int __ID_lastUpdate = G2App_.lastUpdate.id;
    private final static int __ID_version = G2App_.version.id;
    private final static int __ID_size = G2App_.size.id;
    private final static int __ID_pkg = G2App_.pkg.id;
    private final static int __ID_level_kp = G2App_.level_kp.id;
    private final static int __ID_level_smart = G2App_.level_smart.id;
    private final static int __ID_level_type = G2App_.level_type.id;
    private final static int __ID_folder = G2App_.folder.id;
    private final static int __ID_home = G2App_.home.id;
    private final static int __ID_free = G2App_.free.id;
    private final static int __ID_personal = G2App_.personal.id;


    public G2AppCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, G2App_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(G2App entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(G2App entity) {
        String name = entity.name;
        // A null string passes property id 0 so that slot is skipped.
        int __id1 = name != null ? __ID_name : 0;
        String text = entity.text;
        int __id2 = text != null ? __ID_text : 0;
        String logo = entity.logo;
        int __id3 = logo != null ? __ID_logo : 0;
        String screen = entity.screen;
        int __id4 = screen != null ? __ID_screen : 0;
        // flag 1: first part of a multi-call put
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, name, __id2, text, __id3, logo, __id4, screen);

        // Second chunk: flag 0 means neither first nor last part of the put.
        String download = entity.download;
        int __id5 = download != null ? __ID_download : 0;
        String date = entity.date;
        int __id6 = date != null ? __ID_date : 0;
        String lastUpdate = entity.lastUpdate;
        int __id7 = lastUpdate != null ? __ID_lastUpdate : 0;
        String version = entity.version;
        int __id8 = version != null ? __ID_version : 0;
        collect400000(cursor, 0, 0, __id5, download, __id6, date, __id7, lastUpdate, __id8, version);

        String size = entity.size;
        int __id9 = size != null ? __ID_size : 0;
        String pkg = entity.pkg;
        int __id10 = pkg != null ? __ID_pkg : 0;
        // This call takes two strings and six ints; the unused slots are zero-filled.
        collect313311(
                cursor, 0, 0,
                __id9, size,
                __id10, pkg,
                0, null,
                0, null,
                __ID_level_kp, entity.level_kp,
                __ID_level_smart, entity.level_smart,
                __ID_level_type, entity.level_type,
                __ID_folder, entity.folder,
                __ID_home, entity.home,
                __ID_free, entity.free,
                0, 0,
                0, 0);

        // flag 2: last part, completes the put
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_personal, entity.personal,
                0, 0,
                0, 0,
                0, 0);
        // The id comes only from the final call, which completes the put.
        entity.id = __assignedId;

        return __assignedId;
    }

    public static final class Factory implements CursorFactory<G2App> {
        @Override
        public Cursor<G2App> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new G2AppCursor(tx, cursor, boxStore);
        }
    }
}
