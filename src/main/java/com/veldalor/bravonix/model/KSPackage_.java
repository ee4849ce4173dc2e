/*
 * Describes the KSPackage entity to ObjectBox: its database name, entity id, four Property
 * descriptors, cursor factory and id getter, all held in static finals and returned by the
 * EntityInfo getters. MyObjectBox.builder registers __INSTANCE, and KSPackageCursor takes its
 * property ids and id getter from here when it writes rows.
 */
package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "KSPackage".
 */
public final class KSPackage_ implements EntityInfo<KSPackage> {
    public static final String __DB_NAME = "KSPackage";

    /**
     * Must match the entity id 8 given to KSPackage in MyObjectBox.buildEntityKSPackage.
     */
    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "KSPackage";

    public static final Class<KSPackage> __ENTITY_CLASS = KSPackage.class;

    public static final CursorFactory<KSPackage> __CURSOR_FACTORY = new KSPackageCursor.Factory();
    
    public static final KSPackageIdGetter __ID_GETTER = new KSPackageIdGetter();

    /**
     * Static initialisers run top to bottom, so this must come before the Property fields that
     * pass it to their constructors; placed below them, they would receive null.
     */
    public final static KSPackage_ __INSTANCE = new KSPackage_();

    /**
     * The id property uses the id-flag constructor; name, level and toChrome pass ids 2, 3 and 4,
     * matching the property ids in buildEntityKSPackage.
     */
    public final static Property<KSPackage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<KSPackage> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public final static Property<KSPackage> level = new Property<>(__INSTANCE, 2, 3, int.class, "level");

    public final static Property<KSPackage> toChrome = new Property<>(__INSTANCE, 3, 4, int.class, "toChrome");
    /**
     * The array order follows each property's second constructor argument, 0 to 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<KSPackage>[] __ALL_PROPERTIES = new Property[]{
    id,
    name,
    level,
    toChrome};
    public final static Property<KSPackage> __ID_PROPERTY = id;

    @Override
    public Property<KSPackage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<KSPackage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<KSPackage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<KSPackage> getIdGetter() {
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
     * Reads the public id field, which KSPackageCursor.put overwrites with the id the store
     * returns.
     */
    public static final class KSPackageIdGetter implements IdGetter<KSPackage> {
        @Override
        public long getId(KSPackage object) {
            return object.id;
        }
    }

}
