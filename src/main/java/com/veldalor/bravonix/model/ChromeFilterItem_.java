package com.veldalor.bravonix.model;

import k8.c_2;
import k8.f_2;

import m8.a_2;
import m8.b_2;

/**
 * Entity metadata for ChromeFilterItem, entity id 17.
 */
public final class ChromeFilterItem_ implements c_2<ChromeFilterItem> {

    // region Internal API

    public final static String __DB_NAME = "ChromeFilterItem";

    public final static int __ENTITY_ID = 17;

    public final static String __ENTITY_NAME = "ChromeFilterItem";

    public final static Class<ChromeFilterItem> __ENTITY_CLASS = ChromeFilterItem.class;

    public final static a_2<ChromeFilterItem> __CURSOR_FACTORY = new ChromeFilterItemCursor.Factory();

    public final static ChromeFilterItemIdGetter __ID_GETTER = new ChromeFilterItemIdGetter();

    public final static ChromeFilterItem_ __INSTANCE = new ChromeFilterItem_();

    /**
     * A new object has id 0 until its first put.
     */
    public static final class ChromeFilterItemIdGetter implements b_2<ChromeFilterItem> {
        @Override
        public long getId(ChromeFilterItem object) {
            return object.id;
        }
    }

    // endregion

    public final static f_2<ChromeFilterItem>
            id
            = new f_2<>(ChromeFilterItem_.__INSTANCE);

    /**
     * Property id 2; keep it stable, since stored data is keyed by it.
     */
    public final static f_2<ChromeFilterItem>
            url
            = new f_2<>(ChromeFilterItem_.__INSTANCE, 2, "url", "url");

    /** Full list of all properties of this class: e.g. for use in Query. */
    public static final f_2<ChromeFilterItem>[] __ALL_PROPERTIES
            = new f_2[]{
            id,
            url,
    };

    /** ID (convenience) property for use in Query. */
    public final static f_2<ChromeFilterItem> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public f_2<ChromeFilterItem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public a_2<ChromeFilterItem> getCursorFactory() {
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
    public b_2<ChromeFilterItem> getIdGetter() {
        return __ID_GETTER;
    }

    public f_2<ChromeFilterItem> getIdProperty() {
        return __ID_PROPERTY;
    }

}
