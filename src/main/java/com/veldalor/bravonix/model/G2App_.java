package com.veldalor.bravonix.model;

import k8.c_2;
import k8.f_2;

import m8.a_2;
import m8.b_2;

/**
 * Entity metadata for G2App, entity id 6; property ids run 2 to 18.
 */
public final class G2App_ implements c_2<G2App> {

    // region Internal API

    public final static String __DB_NAME = "G2App";

    public final static int __ENTITY_ID = 6;

    public final static String __ENTITY_NAME = "G2App";

    public final static Class<G2App> __ENTITY_CLASS = G2App.class;

    public final static a_2<G2App> __CURSOR_FACTORY = new G2AppCursor.Factory();

    public final static G2AppIdGetter __ID_GETTER = new G2AppIdGetter();

    public final static G2App_ __INSTANCE = new G2App_();

    /**
     * A new object has id 0 until its first put.
     */
    public static final class G2AppIdGetter implements b_2<G2App> {
        @Override
        public long getId(G2App object) {
            return object.id;
        }
    }

    // endregion

    public final static f_2<G2App>
            id
            = new f_2<>(G2App_.__INSTANCE);

    /**
     * Each number is the stored property id; keep each stable per field and never reuse one.
     */
    public final static f_2<G2App>
            name
            = new f_2<>(G2App_.__INSTANCE, 2, "name", "name");

    public final static f_2<G2App>
            text
            = new f_2<>(G2App_.__INSTANCE, 3, "text", "text");

    public final static f_2<G2App>
            logo
            = new f_2<>(G2App_.__INSTANCE, 4, "logo", "logo");

    public final static f_2<G2App>
            screen
            = new f_2<>(G2App_.__INSTANCE, 5, "screen", "screen");

    public final static f_2<G2App>
            download
            = new f_2<>(G2App_.__INSTANCE, 6, "download", "download");

    public final static f_2<G2App>
            date
            = new f_2<>(G2App_.__INSTANCE, 7, "date", "date");

    public final static f_2<G2App>
            lastUpdate
            = new f_2<>(G2App_.__INSTANCE, 8, "lastUpdate", "lastUpdate");

    public final static f_2<G2App>
            version
            = new f_2<>(G2App_.__INSTANCE, 9, "version", "version");

    public final static f_2<G2App>
            size
            = new f_2<>(G2App_.__INSTANCE, 10, "size", "size");

    public final static f_2<G2App>
            pkg
            = new f_2<>(G2App_.__INSTANCE, 11, "pkg", "pkg");

    public final static f_2<G2App>
            level_kp
            = new f_2<>(G2App_.__INSTANCE, 12, "level_kp", "level_kp");

    public final static f_2<G2App>
            level_smart
            = new f_2<>(G2App_.__INSTANCE, 13, "level_smart", "level_smart");

    public final static f_2<G2App>
            level_type
            = new f_2<>(G2App_.__INSTANCE, 14, "level_type", "level_type");

    public final static f_2<G2App>
            folder
            = new f_2<>(G2App_.__INSTANCE, 15, "folder", "folder");

    public final static f_2<G2App>
            home
            = new f_2<>(G2App_.__INSTANCE, 16, "home", "home");

    public final static f_2<G2App>
            free
            = new f_2<>(G2App_.__INSTANCE, 17, "free", "free");

    public final static f_2<G2App>
            personal
            = new f_2<>(G2App_.__INSTANCE, 18, "personal", "personal");

    /** Full list of all properties of this class: e.g. for use in Query. */
    public static final f_2<G2App>[] __ALL_PROPERTIES
            = new f_2[]{
            id,
            name,
            text,
            logo,
            screen,
            download,
            date,
            lastUpdate,
            version,
            size,
            pkg,
            level_kp,
            level_smart,
            level_type,
            folder,
            home,
            free,
            personal,
    };

    /** ID (convenience) property for use in Query. */
    public final static f_2<G2App> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public f_2<G2App>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public a_2<G2App> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<G2App> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public b_2<G2App> getIdGetter() {
        return __ID_GETTER;
    }

    public f_2<G2App> getIdProperty() {
        return __ID_PROPERTY;
    }

}
