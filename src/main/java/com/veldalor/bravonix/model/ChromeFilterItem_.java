package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata for ChromeFilterItem, entity id 17.
 */
public final class ChromeFilterItem_ implements EntityInfo<ChromeFilterItem> {

    // region Internal API

    public final static String __DB_NAME = "ChromeFilterItem";

    public final static int __ENTITY_ID = 17;

    public final static String __ENTITY_NAME = "ChromeFilterItem";

    public final static Class<ChromeFilterItem> __ENTITY_CLASS = ChromeFilterItem.class;

    public final static CursorFactory<ChromeFilterItem> __CURSOR_FACTORY = new ChromeFilterItemCursor.Factory();

    public final static ChromeFilterItemIdGetter __ID_GETTER = new ChromeFilterItemIdGetter();

    public final static ChromeFilterItem_ __INSTANCE = new ChromeFilterItem_();

    /**
     * A new object has id 0 until its first put.
     */
    public static final class ChromeFilterItemIdGetter implements IdGetter<ChromeFilterItem> {
        @Override
        public long getId(ChromeFilterItem object) {
            return object.id;
        }
    }

    // endregion

    public final static Property<ChromeFilterItem>
            id
            = new Property<>(ChromeFilterItem_.__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property id 2; keep it stable, since stored data is keyed by it.
     */
    public final static Property<ChromeFilterItem>
            url
            = new Property<>(ChromeFilterItem_.__INSTANCE, 1, 2, String.class, "url");

    /** Full list of all properties of this class: e.g. for use in Query. */
    public static final Property<ChromeFilterItem>[] __ALL_PROPERTIES
            = new Property[]{
            id,
            url,
    };

    /** ID (convenience) property for use in Query. */
    public final static Property<ChromeFilterItem> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<ChromeFilterItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<ChromeFilterItem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<ChromeFilterItem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<ChromeFilterItem> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<ChromeFilterItem> getIdProperty() {
        return __ID_PROPERTY;
    }

}
