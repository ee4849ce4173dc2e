/*
 * Describes the WebWordsClass entity to ObjectBox: its names, entity id 14, the three properties
 * id, pkg and appClass, the cursor factory and the id getter. The getters return static fields, so
 * every instance, including the shared __INSTANCE, reports the same data. WebWordsClassCursor
 * reads its property ids and id getter from here.
 */
package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class WebWordsClass_ implements EntityInfo<WebWordsClass> {
    public static final String __DB_NAME = "WebWordsClass";

    public static final int __ENTITY_ID = 14;

    public static final Class<WebWordsClass> __ENTITY_CLASS = WebWordsClass.class;

    public static final String __ENTITY_NAME = "WebWordsClass";

    public static final CursorFactory<WebWordsClass> __CURSOR_FACTORY = new WebWordsClassCursor.Factory();

    public static final WebWordsClassIdGetter __ID_GETTER = new WebWordsClassIdGetter();

    /**
     * Static fields initialise in textual order, so __INSTANCE must stay above the Property
     * fields; if it were moved below them, each Property would be built with a null entity.
     */
    public final static WebWordsClass_ __INSTANCE = new WebWordsClass_();

    /**
     * Arguments are ordinal, property id, type, name, an is-id flag and database name; ordinals 0
     * to 2 match the positions in __ALL_PROPERTIES.
     */
    public final static Property<WebWordsClass> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<WebWordsClass> pkg = new Property<>(__INSTANCE, 1, 2, String.class, "pkg");
    public final static Property<WebWordsClass> appClass = new Property<>(__INSTANCE, 2, 3, String.class, "appClass");

    @SuppressWarnings("unchecked")
    public final static Property<WebWordsClass>[] __ALL_PROPERTIES = new Property[]{
            id,
            pkg,
            appClass
    };

    public final static Property<WebWordsClass> __ID_PROPERTY = id;

    @Override
    public Property<WebWordsClass>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<WebWordsClass> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public String getEntityName() {
        return "WebWordsClass";
    }

    @Override
    public String getDbName() {
        return "WebWordsClass";
    }

    @Override
    public Class<WebWordsClass> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public Property<WebWordsClass> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<WebWordsClass> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class WebWordsClassIdGetter implements IdGetter<WebWordsClass> {
        @Override
        public long getId(WebWordsClass object) {
            return object.id;
        }
    }
}
