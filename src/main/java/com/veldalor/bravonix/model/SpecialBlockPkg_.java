package com.veldalor.bravonix.model;

import k8.c_2;
import k8.f_2;

import m8.a_2;
import m8.b_2;

/**
 * Properties for entity "SpecialBlockPkg".
 */
public final class SpecialBlockPkg_ implements c_2<SpecialBlockPkg> {
    public static final f_2<SpecialBlockPkg>[] __ALL_PROPERTIES;

    public static final String __DB_NAME = "SpecialBlockPkg";
    public static final f_2<SpecialBlockPkg> id;
    public static final f_2<SpecialBlockPkg> pkg;
    /**
     * The entity id 15 and the pkg number 2 must match the stored model.
     */
    public static final int __ENTITY_ID = 15;
    public static final String __ENTITY_NAME = "SpecialBlockPkg";
    public static final Class<SpecialBlockPkg> __ENTITY_CLASS = SpecialBlockPkg.class;
    /**
     * __CURSOR_FACTORY and __ID_GETTER are set before __INSTANCE, and neither one reads it.
     */
    public static final a_2<SpecialBlockPkg> __CURSOR_FACTORY = new SpecialBlockPkgCursor.Factory();
    public static final SpecialBlockPkgIdGetter __ID_GETTER = new SpecialBlockPkgIdGetter();
    public static final SpecialBlockPkg_ __INSTANCE = new SpecialBlockPkg_();
    public static final f_2<SpecialBlockPkg> __ID_PROPERTY;

    static {
        // The id property is built without a number. It is kept as __ID_PROPERTY and is also the
        // first entry in __ALL_PROPERTIES.
        id = new f_2<>(__INSTANCE);
        pkg = new f_2<>(__INSTANCE, 2, "pkg", "pkg");
        // Callers receive this array directly through getAllProperties.
        __ALL_PROPERTIES = new f_2[]{
                id,
                pkg
        };

        __ID_PROPERTY = id;
    }

    @Override
    public f_2<SpecialBlockPkg>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public f_2<SpecialBlockPkg> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public a_2<SpecialBlockPkg> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public b_2<SpecialBlockPkg> getIdGetter() {
        return __ID_GETTER;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<SpecialBlockPkg> getEntityClass() {
        return __ENTITY_CLASS;
    }


    /**
     * The getter returns the public id field, which is 0 until the first put.
     */
    public static final class SpecialBlockPkgIdGetter implements b_2<SpecialBlockPkg> {
        @Override
        public long getId(SpecialBlockPkg object) {
            return object.id;
        }
    }
}
