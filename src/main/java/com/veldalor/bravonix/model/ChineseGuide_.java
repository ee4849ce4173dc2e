package com.veldalor.bravonix.model;

import k8.c_2;
import k8.f_2;

import m8.a_2;
import m8.b_2;

/**
 * Entity metadata for ChineseGuide; property ids 2 to 5 must stay in step with the stored schema
 * or reads map to the wrong fields.
 */
public final class ChineseGuide_ implements c_2<ChineseGuide> {

    // region Internal API

    public final static String __DB_NAME = "ChineseGuide";

    /**
     * Entity id 16 identifies this type in the store model; changing it detaches existing stored
     * rows.
     */
    public final static int __ENTITY_ID = 16;

    public final static String __ENTITY_NAME = "ChineseGuide";

    public final static Class<ChineseGuide> __ENTITY_CLASS = ChineseGuide.class;

    public final static a_2<ChineseGuide> __CURSOR_FACTORY = new ChineseGuideCursor.Factory();

    public final static ChineseGuideIdGetter __ID_GETTER = new ChineseGuideIdGetter();

    public final static ChineseGuide_ __INSTANCE = new ChineseGuide_();

    public static final class ChineseGuideIdGetter implements b_2<ChineseGuide> {
        @Override
        public long getId(ChineseGuide object) {
            // Reads the id straight from the field; 0 here means the object has not been stored
            // yet.
            return object.id;
        }
    }

    // endregion

    public final static f_2<ChineseGuide>
            id
            = new f_2<>(ChineseGuide_.__INSTANCE);

    /**
     * The number passed is the property id; pkg is 2, and ids must never be reused for another
     * field.
     */
    public final static f_2<ChineseGuide>
            pkg
            = new f_2<>(ChineseGuide_.__INSTANCE, 2, "pkg", "pkg");

    public final static f_2<ChineseGuide>
            classes
            = new f_2<>(ChineseGuide_.__INSTANCE, 3, "classes", "classes");

    public final static f_2<ChineseGuide>
            message
            = new f_2<>(ChineseGuide_.__INSTANCE, 4, "message", "message");

    public final static f_2<ChineseGuide>
            seder
            = new f_2<>(ChineseGuide_.__INSTANCE, 5, "seder", "seder");

    /** Full list of all properties of this class: e.g. for use in Query. */
    public static final f_2<ChineseGuide>[] __ALL_PROPERTIES
            = new f_2[]{
            id,
            pkg,
            classes,
            message,
            seder,
    };

    /** ID (convenience) property for use in Query. */
    public final static f_2<ChineseGuide> __ID_PROPERTY = id;

    /**
     * The cast from a raw array is unchecked, so the warning is suppressed here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public f_2<ChineseGuide>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public a_2<ChineseGuide> getCursorFactory() {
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
    public b_2<ChineseGuide> getIdGetter() {
        return __ID_GETTER;
    }

    public f_2<ChineseGuide> getIdProperty() {
        return __ID_PROPERTY;
    }

}
