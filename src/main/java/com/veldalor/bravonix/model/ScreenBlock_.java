/*
 * Describes the ScreenBlock entity to ObjectBox: its name, its entity id, eleven Property objects
 * with their ordinals and property ids, the id getter and the cursor factory. Field initializers
 * create the shared __INSTANCE before the static block runs, and every Property is built against
 * that instance. ScreenBlockCursor reads the property ids from here when it loads, so these values
 * decide where each field is stored.
 */
package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ScreenBlock".
 */
public final class ScreenBlock_ implements EntityInfo<ScreenBlock> {
    /**
     * Filled in by the static block in ordinal order. getAllProperties returns this array itself,
     * not a copy, so any change to it is seen by every caller.
     */
    public static final Property<ScreenBlock>[] __ALL_PROPERTIES;
    public static final String __DB_NAME = "ScreenBlock";

    public static final Property<ScreenBlock> id;

    public static final Property<ScreenBlock> pkg;

    public static final Property<ScreenBlock> cls;

    public static final Property<ScreenBlock> x_1;

    public static final Property<ScreenBlock> x_2;

    public static final Property<ScreenBlock> y_1;

    public static final Property<ScreenBlock> y_2;

    public static final Property<ScreenBlock> level;

    public static final Property<ScreenBlock> heb;

    public static final Property<ScreenBlock> white;

    public static final Property<ScreenBlock> rotation;
    /**
     * Entity id returned by getEntityId, which the store uses to match this class to its model.
     */
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "ScreenBlock";
    public static final Class<ScreenBlock> __ENTITY_CLASS = ScreenBlock.class;
    public static final CursorFactory<ScreenBlock> __CURSOR_FACTORY = new ScreenBlockCursor.Factory();
    public static final ScreenBlockIdGetter __ID_GETTER = new ScreenBlockIdGetter();
    /**
     * Declared above the static block so it already exists when the properties are constructed
     * with it. If it were moved below the block, every Property would receive null.
     */
    public static final ScreenBlock_ __INSTANCE = new ScreenBlock_();
    public static final Property<ScreenBlock> __ID_PROPERTY;

    static {
        // id is the only property built with the id flag. It is also the one later stored
        // as __ID_PROPERTY.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        // The arguments are entity info, ordinal, property id, Java type and name. Here each
        // property id is its ordinal plus one; for example, pkg is ordinal 1 and id 2.
        pkg = new Property<>(__INSTANCE, 1, 2, String.class, "pkg");
        cls = new Property<>(__INSTANCE, 2, 3, String.class, "cls");
        x_1 = new Property<>(__INSTANCE, 3, 4, int.class, "x_1");
        x_2 = new Property<>(__INSTANCE, 4, 5, int.class, "x_2");
        y_1 = new Property<>(__INSTANCE, 5, 6, int.class, "y_1");
        y_2 = new Property<>(__INSTANCE, 6, 7, int.class, "y_2");
        level = new Property<>(__INSTANCE, 7, 8, int.class, "level");
        heb = new Property<>(__INSTANCE, 8, 9, int.class, "heb");
        white = new Property<>(__INSTANCE, 9, 10, int.class, "white");
        rotation = new Property<>(__INSTANCE, 10, 11, int.class, "rotation");
        __ALL_PROPERTIES = new Property[]{
                id,
                pkg,
                cls,
                x_1,
                x_2,
                y_1,
                y_2,
                level,
                heb,
                white,
                rotation
        };

        __ID_PROPERTY = id;
    }

    @Override
    public Property<ScreenBlock>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<ScreenBlock> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ScreenBlock> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ScreenBlock> getIdGetter() {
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
    public Class<ScreenBlock> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads the public id field directly. ScreenBlockCursor.getId delegates here, so it returns
     * whatever put last wrote back, or 0 for an object never stored.
     */
    public static final class ScreenBlockIdGetter implements IdGetter<ScreenBlock> {
        @Override
        public long getId(ScreenBlock object) {
            return object.id;
        }
    }
}
