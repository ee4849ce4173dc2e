/*
 * Describes SpecialBlockPkg to ObjectBox with entity id 15 and two properties, id and pkg, along
 * with the id getter and the factory for SpecialBlockPkgCursor. __INSTANCE is created by its field
 * initializer before the static block runs, and the block builds both properties against it and
 * fills __ALL_PROPERTIES in ordinal order.
 */
package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SpecialBlockPkg".
 */
public final class SpecialBlockPkg_ implements EntityInfo<SpecialBlockPkg> {
    /**
     * getAllProperties returns this array itself, not a copy.
     */
    public static final Property<SpecialBlockPkg>[] __ALL_PROPERTIES;

    public static final String __DB_NAME = "SpecialBlockPkg";
    public static final Property<SpecialBlockPkg> id;
    public static final Property<SpecialBlockPkg> pkg;
    public static final int __ENTITY_ID = 15;
    public static final String __ENTITY_NAME = "SpecialBlockPkg";
    public static final Class<SpecialBlockPkg> __ENTITY_CLASS = SpecialBlockPkg.class;
    public static final CursorFactory<SpecialBlockPkg> __CURSOR_FACTORY = new SpecialBlockPkgCursor.Factory();
    public static final SpecialBlockPkgIdGetter __ID_GETTER = new SpecialBlockPkgIdGetter();
    public static final SpecialBlockPkg_ __INSTANCE = new SpecialBlockPkg_();
    public static final Property<SpecialBlockPkg> __ID_PROPERTY;

    static {
        // The id property is built with the id flag. It is kept as __ID_PROPERTY and is also the
        // first entry in __ALL_PROPERTIES.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        // pkg has ordinal 1 and property id 2. SpecialBlockPkgCursor copies that 2 when it loads
        // and uses it for the only string it writes.
        pkg = new Property<>(__INSTANCE, 1, 2, String.class, "pkg");
        __ALL_PROPERTIES = new Property[]{
                id,
                pkg
        };

        __ID_PROPERTY = id;
    }

    @Override
    public Property<SpecialBlockPkg>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<SpecialBlockPkg> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<SpecialBlockPkg> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SpecialBlockPkg> getIdGetter() {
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
     * Returns the public id field. SpecialBlockPkgCursor.getId delegates here.
     */
    public static final class SpecialBlockPkgIdGetter implements IdGetter<SpecialBlockPkg> {
        @Override
        public long getId(SpecialBlockPkg object) {
            return object.id;
        }
    }
}
