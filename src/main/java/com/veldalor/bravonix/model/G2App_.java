package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata for G2App, entity id 6; property ids run 2 to 18.
 */
public final class G2App_ implements EntityInfo<G2App> {

    // region Internal API

    public final static String __DB_NAME = "G2App";

    public final static int __ENTITY_ID = 6;

    public final static String __ENTITY_NAME = "G2App";

    public final static Class<G2App> __ENTITY_CLASS = G2App.class;

    public final static CursorFactory<G2App> __CURSOR_FACTORY = new G2AppCursor.Factory();

    public final static G2AppIdGetter __ID_GETTER = new G2AppIdGetter();

    public final static G2App_ __INSTANCE = new G2App_();

    /**
     * A new object has id 0 until its first put.
     */
    public static final class G2AppIdGetter implements IdGetter<G2App> {
        @Override
        public long getId(G2App object) {
            return object.id;
        }
    }

    // endregion

    public final static Property<G2App>
            id
            = new Property<>(G2App_.__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Each number is the stored property id; keep each stable per field and never reuse one.
     */
    public final static Property<G2App>
            name
            = new Property<>(G2App_.__INSTANCE, 1, 2, String.class, "name");

    public final static Property<G2App>
            text
            = new Property<>(G2App_.__INSTANCE, 2, 3, String.class, "text");

    public final static Property<G2App>
            logo
            = new Property<>(G2App_.__INSTANCE, 3, 4, String.class, "logo");

    public final static Property<G2App>
            screen
            = new Property<>(G2App_.__INSTANCE, 4, 5, String.class, "screen");

    public final static Property<G2App>
            download
            = new Property<>(G2App_.__INSTANCE, 5, 6, String.class, "download");

    public final static Property<G2App>
            date
            = new Property<>(G2App_.__INSTANCE, 6, 7, String.class, "date");

    public final static Property<G2App>
            lastUpdate
            = new Property<>(G2App_.__INSTANCE, 7, 8, String.class, "lastUpdate");

    public final static Property<G2App>
            version
            = new Property<>(G2App_.__INSTANCE, 8, 9, String.class, "version");

    public final static Property<G2App>
            size
            = new Property<>(G2App_.__INSTANCE, 9, 10, String.class, "size");

    public final static Property<G2App>
            pkg
            = new Property<>(G2App_.__INSTANCE, 10, 11, String.class, "pkg");

    public final static Property<G2App>
            level_kp
            = new Property<>(G2App_.__INSTANCE, 11, 12, int.class, "level_kp");

    public final static Property<G2App>
            level_smart
            = new Property<>(G2App_.__INSTANCE, 12, 13, int.class, "level_smart");

    public final static Property<G2App>
            level_type
            = new Property<>(G2App_.__INSTANCE, 13, 14, int.class, "level_type");

    public final static Property<G2App>
            folder
            = new Property<>(G2App_.__INSTANCE, 14, 15, int.class, "folder");

    public final static Property<G2App>
            home
            = new Property<>(G2App_.__INSTANCE, 15, 16, int.class, "home");

    public final static Property<G2App>
            free
            = new Property<>(G2App_.__INSTANCE, 16, 17, int.class, "free");

    public final static Property<G2App>
            personal
            = new Property<>(G2App_.__INSTANCE, 17, 18, int.class, "personal");

    /** Full list of all properties of this class: e.g. for use in Query. */
    public static final Property<G2App>[] __ALL_PROPERTIES
            = new Property[]{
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
    public final static Property<G2App> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<G2App>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<G2App> getCursorFactory() {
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
    public IdGetter<G2App> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<G2App> getIdProperty() {
        return __ID_PROPERTY;
    }

}
