package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata for ChineseGuide; property ids 2 to 5 must stay in step with the stored schema
 * or reads map to the wrong fields.
 */
public final class ChineseGuide_ implements EntityInfo<ChineseGuide> {

    // region Internal API

    public final static String __DB_NAME = "ChineseGuide";

    /**
     * Entity id 16 identifies this type in the store model; changing it detaches existing stored
     * rows.
     */
    public final static int __ENTITY_ID = 16;

    public final static String __ENTITY_NAME = "ChineseGuide";

    public final static Class<ChineseGuide> __ENTITY_CLASS = ChineseGuide.class;

    public final static CursorFactory<ChineseGuide> __CURSOR_FACTORY = new ChineseGuideCursor.Factory();

    public final static ChineseGuideIdGetter __ID_GETTER = new ChineseGuideIdGetter();

    public final static ChineseGuide_ __INSTANCE = new ChineseGuide_();

    public static final class ChineseGuideIdGetter implements IdGetter<ChineseGuide> {
        @Override
        public long getId(ChineseGuide object) {
            // Reads the id straight from the field; 0 here means the object has not been stored
            // yet.
            return object.id;
        }
    }

    // endregion

    public final static Property<ChineseGuide>
            id
            = new Property<>(ChineseGuide_.__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The number passed is the property id; pkg is 2, and ids must never be reused for another
     * field.
     */
    public final static Property<ChineseGuide>
            pkg
            = new Property<>(ChineseGuide_.__INSTANCE, 1, 2, String.class, "pkg");

    public final static Property<ChineseGuide>
            classes
            = new Property<>(ChineseGuide_.__INSTANCE, 2, 3, String.class, "classes");

    public final static Property<ChineseGuide>
            message
            = new Property<>(ChineseGuide_.__INSTANCE, 3, 4, String.class, "message");

    public final static Property<ChineseGuide>
            seder
            = new Property<>(ChineseGuide_.__INSTANCE, 4, 5, int.class, "seder");

    /** Full list of all properties of this class: e.g. for use in Query. */
    public static final Property<ChineseGuide>[] __ALL_PROPERTIES
            = new Property[]{
            id,
            pkg,
            classes,
            message,
            seder,
    };

    /** ID (convenience) property for use in Query. */
    public final static Property<ChineseGuide> __ID_PROPERTY = id;

    /**
     * The cast from a raw array is unchecked, so the warning is suppressed here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<ChineseGuide>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ChineseGuide> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<ChineseGuide> getEntityClass() {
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
    public IdGetter<ChineseGuide> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<ChineseGuide> getIdProperty() {
        return __ID_PROPERTY;
    }

}
