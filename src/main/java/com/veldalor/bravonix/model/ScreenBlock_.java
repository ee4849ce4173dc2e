package com.veldalor.bravonix.model;

import k8.c_2;
import k8.f_2;

import m8.a_2;
import m8.b_2;

/**
 * Properties for entity "ScreenBlock".
 */
public final class ScreenBlock_ implements c_2<ScreenBlock> {
    /**
     * Listed in the same order as the static block builds them, with id first.
     */
    public static final f_2<ScreenBlock>[] __ALL_PROPERTIES;
    public static final String __DB_NAME = "ScreenBlock";

    public static final f_2<ScreenBlock> id;

    public static final f_2<ScreenBlock> pkg;

    public static final f_2<ScreenBlock> cls;

    public static final f_2<ScreenBlock> x_1;

    public static final f_2<ScreenBlock> x_2;

    public static final f_2<ScreenBlock> y_1;

    public static final f_2<ScreenBlock> y_2;

    public static final f_2<ScreenBlock> level;

    public static final f_2<ScreenBlock> heb;

    public static final f_2<ScreenBlock> white;

    public static final f_2<ScreenBlock> rotation;
    /**
     * The entity id 9 and the property numbers below must stay the same as the stored model.
     * Changing them points reads and writes at a different entity or property.
     */
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "ScreenBlock";
    public static final Class<ScreenBlock> __ENTITY_CLASS = ScreenBlock.class;
    /**
     * __INSTANCE is declared after __CURSOR_FACTORY and __ID_GETTER. Those two fields must not
     * read it while they are being set up.
     */
    public static final a_2<ScreenBlock> __CURSOR_FACTORY = new ScreenBlockCursor.Factory();
    public static final ScreenBlockIdGetter __ID_GETTER = new ScreenBlockIdGetter();
    public static final ScreenBlock_ __INSTANCE = new ScreenBlock_();
    public static final f_2<ScreenBlock> __ID_PROPERTY;

    static {
        // id is the only property built without a number and name. It is also the one later stored
        // as __ID_PROPERTY.
        id = new f_2<>(__INSTANCE);
        // The numbers run 2 to 11 in field order, and the id takes the first slot.
        pkg = new f_2<>(__INSTANCE, 2, "pkg", "pkg");
        cls = new f_2<>(__INSTANCE, 3, "cls", "cls");
        x_1 = new f_2<>(__INSTANCE, 4, "x_1", "x_1");
        x_2 = new f_2<>(__INSTANCE, 5, "x_2", "x_2");
        y_1 = new f_2<>(__INSTANCE, 6, "y_1", "y_1");
        y_2 = new f_2<>(__INSTANCE, 7, "y_2", "y_2");
        level = new f_2<>(__INSTANCE, 8, "level", "level");
        heb = new f_2<>(__INSTANCE, 9, "heb", "heb");
        white = new f_2<>(__INSTANCE, 10, "white", "white");
        rotation = new f_2<>(__INSTANCE, 11, "rotation", "rotation");
        // This array is the exact one returned by getAllProperties, so code that changes its
        // contents changes what every caller sees.
        __ALL_PROPERTIES = new f_2[]{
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
    public f_2<ScreenBlock>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public f_2<ScreenBlock> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public a_2<ScreenBlock> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public b_2<ScreenBlock> getIdGetter() {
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
     * This getter just reads the public id field. The value stays 0 until the first put assigns an
     * id.
     */
    public static final class ScreenBlockIdGetter implements b_2<ScreenBlock> {
        @Override
        public long getId(ScreenBlock object) {
            return object.id;
        }
    }
}
