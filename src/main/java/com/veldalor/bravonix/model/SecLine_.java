/*
 * Describes SecLine to ObjectBox: entity id 10, twenty-four Property objects built in the static
 * block, the id property, the id getter and the factory that creates SecLineCursor. Each Property
 * carries an ordinal, which is its place in __ALL_PROPERTIES, and a separate property id.
 * SecLineCursor copies the property ids when it loads and passes them to the store with every
 * value. The static block follows the __INSTANCE initializer, so the instance already exists when
 * each Property is built from it.
 */
package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SecLine".
 */
public final class SecLine_ implements EntityInfo<SecLine> {
    /**
     * Returned as-is by getAllProperties. Entry i is the property with ordinal i, from id at 0 to
     * to_search at 23.
     */
    public static final Property<SecLine>[] __ALL_PROPERTIES;

    public static final String __DB_NAME = "SecLine";
    public static final Property<SecLine> id;
    public static final Property<SecLine> pkg;
    public static final Property<SecLine> cls;
    public static final Property<SecLine> words;
    public static final Property<SecLine> withSpaces;

    public static final Property<SecLine> needTwice;

    public static final Property<SecLine> exact;

    public static final Property<SecLine> shopping;

    public static final Property<SecLine> news;
    public static final Property<SecLine> level_kp;
    public static final Property<SecLine> level_magen;
    public static final Property<SecLine> level_type;
    public static final Property<SecLine> web;
    public static final Property<SecLine> text;
    public static final Property<SecLine> Is10MinBlock;
    public static final Property<SecLine> special_block;
    public static final Property<SecLine> screen;
    public static final Property<SecLine> to_search;
    public static final Property<SecLine> white;
    public static final Property<SecLine> toChrome;
    public static final Property<SecLine> id_user;
    public static final Property<SecLine> type_event;
    public static final Property<SecLine> block_msg;
    public static final Property<SecLine> auto_click;

    /**
     * Entity id returned by getEntityId, by which the store matches this class to its model.
     */
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "SecLine";
    public static final Class<SecLine> __ENTITY_CLASS = SecLine.class;
    public static final CursorFactory<SecLine> __CURSOR_FACTORY = new SecLineCursor.Factory();
    public static final SecLineIdGetter __ID_GETTER = new SecLineIdGetter();
    public static final SecLine_ __INSTANCE = new SecLine_();
    public static final Property<SecLine> __ID_PROPERTY;

    static {
        // The two extra arguments mark id as the id property and give its database name. Every
        // other property uses the shorter constructor.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        pkg = new Property<>(__INSTANCE, 1, 2, String.class, "pkg");
        cls = new Property<>(__INSTANCE, 2, 3, String.class, "cls");
        words = new Property<>(__INSTANCE, 3, 4, String.class, "words");
        level_kp = new Property<>(__INSTANCE, 4, 5, int.class, "level_kp");
        level_magen = new Property<>(__INSTANCE, 5, 6, int.class, "level_magen");
        level_type = new Property<>(__INSTANCE, 6, 7, int.class, "level_type");
        web = new Property<>(__INSTANCE, 7, 8, int.class, "web");
        text = new Property<>(__INSTANCE, 8, 9, int.class, "text");
        exact = new Property<>(__INSTANCE, 9, 10, int.class, "exact");
        withSpaces = new Property<>(__INSTANCE, 10, 11, int.class, "withSpaces");
        needTwice = new Property<>(__INSTANCE, 11, 12, int.class, "needTwice");
        shopping = new Property<>(__INSTANCE, 12, 13, int.class, "shopping");
        news = new Property<>(__INSTANCE, 13, 14, int.class, "news");
        screen = new Property<>(__INSTANCE, 14, 15, int.class, "screen");
        toChrome = new Property<>(__INSTANCE, 15, 16, int.class, "toChrome");
        Is10MinBlock = new Property<>(__INSTANCE, 16, 17, int.class, "Is10MinBlock");
        // From here on, ordinal and property id differ: special_block is ordinal 17 but id 19, and
        // white is ordinal 18 but id 21.
        special_block = new Property<>(__INSTANCE, 17, 19, int.class, "special_block");
        white = new Property<>(__INSTANCE, 18, 21, int.class, "white");
        // id_user takes property id 18, below its ordinal of 19, so property ids are not in
        // ordinal order. Find a property by its id, not by its position.
        id_user = new Property<>(__INSTANCE, 19, 18, String.class, "id_user");
        type_event = new Property<>(__INSTANCE, 20, 20, String.class, "type_event");
        block_msg = new Property<>(__INSTANCE, 21, 22, String.class, "block_msg");
        auto_click = new Property<>(__INSTANCE, 22, 23, String.class, "auto_click");
        // to_search has ordinal 23 and property id 25; no property here uses id 24.
        to_search = new Property<>(__INSTANCE, 23, 25, int.class, "to_search");
        // This order matches the ordinals above, which differs from the order of the field
        // declarations. For example, withSpaces is declared fifth but sits at index 10.
        __ALL_PROPERTIES = new Property[]{
                id,
                pkg,
                cls,
                words,
                level_kp,
                level_magen,
                level_type,
                web,
                text,
                exact,
                withSpaces,
                needTwice,
                shopping,
                news,
                screen,
                toChrome,
                Is10MinBlock,
                special_block,
                white,
                id_user,
                type_event,
                block_msg,
                auto_click,
                to_search
        };

        __ID_PROPERTY = id;
    }

    @Override
    public Property<SecLine>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<SecLine> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<SecLine> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SecLine> getIdGetter() {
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
    public Class<SecLine> getEntityClass() {
        return __ENTITY_CLASS;
    }


    /**
     * Reads the public id field. SecLineCursor.getId delegates here, so it returns 0 for an object
     * that was never put and never given an id.
     */
    public static final class SecLineIdGetter implements IdGetter<SecLine> {
        @Override
        public long getId(SecLine object) {
            return object.id;
        }
    }
}
