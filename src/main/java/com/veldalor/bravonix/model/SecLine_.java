package com.veldalor.bravonix.model;

import k8.c_2;
import k8.f_2;

import m8.a_2;
import m8.b_2;

/**
 * Properties for entity "SecLine".
 */
public final class SecLine_ implements c_2<SecLine> {
    public static final f_2<SecLine>[] __ALL_PROPERTIES;

    /**
     * The entity id 10 and every property number below must match the stored model.
     */
    public static final String __DB_NAME = "SecLine";
    public static final f_2<SecLine> id;
    public static final f_2<SecLine> pkg;
    public static final f_2<SecLine> cls;
    public static final f_2<SecLine> words;
    public static final f_2<SecLine> withSpaces;

    public static final f_2<SecLine> needTwice;

    public static final f_2<SecLine> exact;

    public static final f_2<SecLine> shopping;

    public static final f_2<SecLine> news;
    public static final f_2<SecLine> level_kp;
    public static final f_2<SecLine> level_magen;
    public static final f_2<SecLine> level_type;
    public static final f_2<SecLine> web;
    public static final f_2<SecLine> text;
    public static final f_2<SecLine> Is10MinBlock;
    public static final f_2<SecLine> special_block;
    public static final f_2<SecLine> screen;
    public static final f_2<SecLine> to_search;
    public static final f_2<SecLine> white;
    public static final f_2<SecLine> toChrome;
    public static final f_2<SecLine> id_user;
    public static final f_2<SecLine> type_event;
    public static final f_2<SecLine> block_msg;
    public static final f_2<SecLine> auto_click;

    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "SecLine";
    public static final Class<SecLine> __ENTITY_CLASS = SecLine.class;
    public static final a_2<SecLine> __CURSOR_FACTORY = new SecLineCursor.Factory();
    public static final SecLineIdGetter __ID_GETTER = new SecLineIdGetter();
    public static final SecLine_ __INSTANCE = new SecLine_();
    public static final f_2<SecLine> __ID_PROPERTY;

    static {
        // Property numbers are not in field order and have gaps. For example, special_block is 19,
        // white is 21, id_user is 18 and to_search is 25.
        id = new f_2<>(__INSTANCE);
        // Each property keeps its number even when its place in the declaration order changes.
        // Reusing or renumbering one would mix up data that is already stored.
        pkg = new f_2<>(__INSTANCE, 2, "pkg", "pkg");
        cls = new f_2<>(__INSTANCE, 3, "cls", "cls");
        words = new f_2<>(__INSTANCE, 4, "words", "words");
        level_kp = new f_2<>(__INSTANCE, 5, "level_kp", "level_kp");
        level_magen = new f_2<>(__INSTANCE, 6, "level_magen", "level_magen");
        level_type = new f_2<>(__INSTANCE, 7, "level_type", "level_type");
        web = new f_2<>(__INSTANCE, 8, "web", "web");
        text = new f_2<>(__INSTANCE, 9, "text", "text");
        exact = new f_2<>(__INSTANCE, 10, "exact", "exact");
        withSpaces = new f_2<>(__INSTANCE, 11, "withSpaces", "withSpaces");
        needTwice = new f_2<>(__INSTANCE, 12, "needTwice", "needTwice");
        shopping = new f_2<>(__INSTANCE, 13, "shopping", "shopping");
        news = new f_2<>(__INSTANCE, 14, "news", "news");
        screen = new f_2<>(__INSTANCE, 15, "screen", "screen");
        toChrome = new f_2<>(__INSTANCE, 16, "toChrome", "toChrome");
        Is10MinBlock = new f_2<>(__INSTANCE, 17, "Is10MinBlock", "Is10MinBlock");
        // The numbers 24 and any above 25 are not used here, and must not be given to an existing
        // field.
        special_block = new f_2<>(__INSTANCE, 19, "special_block", "special_block");
        white = new f_2<>(__INSTANCE, 21, "white", "white");
        id_user = new f_2<>(__INSTANCE, 18, "id_user", "id_user");
        type_event = new f_2<>(__INSTANCE, 20, "type_event", "type_event");
        block_msg = new f_2<>(__INSTANCE, 22, "block_msg", "block_msg");
        auto_click = new f_2<>(__INSTANCE, 23, "auto_click", "auto_click");
        to_search = new f_2<>(__INSTANCE, 25, "to_search", "to_search");
        // This order follows the construction order, not the field declarations. The array is the
        // one returned by getAllProperties.
        __ALL_PROPERTIES = new f_2[]{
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
    public f_2<SecLine>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public f_2<SecLine> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public a_2<SecLine> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public b_2<SecLine> getIdGetter() {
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
     * The getter reads SecLine.id directly, and that value is 0 until a put assigns an id.
     */
    public static final class SecLineIdGetter implements b_2<SecLine> {
        @Override
        public long getId(SecLine object) {
            return object.id;
        }
    }
}
