/*
 * Describes the WebWords entity to ObjectBox: entity id 13, its names, a long id, a nullable words
 * string and eight int properties, plus the cursor factory and the id getter. WebWordsCursor takes
 * its property ids and id getter from these static fields, and the interface methods return the
 * same statics, so all instances agree.
 */
package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class WebWords_ implements EntityInfo<WebWords> {
    public static final String __DB_NAME = "WebWords";

    public static final int __ENTITY_ID = 13;

    public static final Class<WebWords> __ENTITY_CLASS = WebWords.class;

    public static final String __ENTITY_NAME = "WebWords";

    public static final CursorFactory<WebWords> __CURSOR_FACTORY = new WebWordsCursor.Factory();

    public static final WebWordsIdGetter __ID_GETTER = new WebWordsIdGetter();

    /**
     * Must stay above the Property fields, since static initialisers run top to bottom and each
     * Property stores __INSTANCE when it is built; placed lower, they would hold null.
     */
    public final static WebWords_ __INSTANCE = new WebWords_();

    /**
     * Property arguments are ordinal, property id, type and name, followed, for the id only, by an
     * is-id flag and a database name; here each id is one above its ordinal, 1 to 10 against 0 to
     * 9.
     */
    public final static Property<WebWords> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<WebWords> words =
            new Property<>(__INSTANCE, 1, 2, String.class, "words");

    public final static Property<WebWords> allClasses =
            new Property<>(__INSTANCE, 2, 3, int.class, "allClasses");

    public final static Property<WebWords> exact =
            new Property<>(__INSTANCE, 3, 4, int.class, "exact");

    public final static Property<WebWords> withSpaces =
            new Property<>(__INSTANCE, 4, 5, int.class, "withSpaces");

    public final static Property<WebWords> whiteWord =
            new Property<>(__INSTANCE, 5, 6, int.class, "whiteWord");

    public final static Property<WebWords> shopping =
            new Property<>(__INSTANCE, 6, 7, int.class, "shopping");

    public final static Property<WebWords> news =
            new Property<>(__INSTANCE, 7, 8, int.class, "news");

    public final static Property<WebWords> needTwice =
            new Property<>(__INSTANCE, 8, 9, int.class, "needTwice");

    public final static Property<WebWords> text =
            new Property<>(__INSTANCE, 9, 10, int.class, "text");

    /**
     * Order matches the ordinals, and the array must follow the Property fields or it would fill
     * with nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<WebWords>[] __ALL_PROPERTIES = new Property[]{
            id,
            words,
            allClasses,
            exact,
            withSpaces,
            whiteWord,
            shopping,
            news,
            needTwice,
            text
    };

    public final static Property<WebWords> __ID_PROPERTY = id;

    @Override
    public Property<WebWords>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<WebWords> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<WebWords> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public Property<WebWords> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<WebWords> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the id field directly, which is 0 until a put assigns one.
     */
    public static final class WebWordsIdGetter implements IdGetter<WebWords> {
        @Override
        public long getId(WebWords object) {
            return object.id;
        }
    }
}
