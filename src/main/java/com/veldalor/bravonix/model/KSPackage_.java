package com.veldalor.bravonix.model;

import k8.c_2;
import k8.f_2;

import m8.a_2;
import m8.b_2;

/**
 * Properties for entity "KSPackage".
 */
public final class KSPackage_ implements c_2<KSPackage> {
    public static final String __DB_NAME = "KSPackage";

    /**
     * The value 8 must match the entity id given to KSPackage in MyObjectBox.buildEntityKSPackage,
     * or the cursor and model refer to different entities.
     */
    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "KSPackage";

    public static final Class<KSPackage> __ENTITY_CLASS = KSPackage.class;

    public static final a_2<KSPackage> __CURSOR_FACTORY = new KSPackageCursor.Factory();
    
    public static final KSPackageIdGetter __ID_GETTER = new KSPackageIdGetter();

    public final static KSPackage_ __INSTANCE = new KSPackage_();

    /**
     * The id property uses the short constructor; name, level and toChrome pass ids 2, 3 and 4,
     * matching the property ids in buildEntityKSPackage.
     */
    public final static f_2<KSPackage> id = new f_2<>(__INSTANCE);

    public final static f_2<KSPackage> name = new f_2<>(__INSTANCE, 2, "name", "name");

    public final static f_2<KSPackage> level = new f_2<>(__INSTANCE, 3, "level", "level");

    public final static f_2<KSPackage> toChrome = new f_2<>(__INSTANCE, 4, "toChrome", "toChrome");
    /**
     * The order here is id, name, level, toChrome, the same order in which the properties are
     * declared in the model.
     */
    @SuppressWarnings("unchecked")
    public final static f_2<KSPackage>[] __ALL_PROPERTIES = new f_2[]{
    id,
    name,
    level,
    toChrome};
    public final static f_2<KSPackage> __ID_PROPERTY = id;

    @Override
    public f_2<KSPackage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public f_2<KSPackage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public a_2<KSPackage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public b_2<KSPackage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<KSPackage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the long id field directly; an entity never put yet carries whatever id it holds,
     * usually 0.
     */
    public static final class KSPackageIdGetter implements b_2<KSPackage> {
        @Override
        public long getId(KSPackage object) {
            return object.id;
        }
    }

}
