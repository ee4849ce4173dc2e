package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity metadata for GeneralSettings, entity id 7.
 */
public final class GeneralSettings_ implements EntityInfo<GeneralSettings> {

    // region Internal API

    public final static String __DB_NAME = "GeneralSettings";

    public final static int __ENTITY_ID = 7;

    public final static String __ENTITY_NAME = "GeneralSettings";

    public final static Class<GeneralSettings> __ENTITY_CLASS = GeneralSettings.class;

    public final static CursorFactory<GeneralSettings> __CURSOR_FACTORY = new GeneralSettingsCursor.Factory();

    public final static GeneralSettingsIdGetter __ID_GETTER = new GeneralSettingsIdGetter();

    public final static GeneralSettings_ __INSTANCE = new GeneralSettings_();

    public static final class GeneralSettingsIdGetter implements IdGetter<GeneralSettings> {
        @Override
        public long getId(GeneralSettings object) {
            return object.id;
        }
    }

    // endregion

    public final static Property<GeneralSettings>
            id
            = new Property<>(GeneralSettings_.__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property ids are 2, 6 and 7; the gaps must not be refilled with new fields.
     */
    public final static Property<GeneralSettings>
            ActionsToAllowOnGP
            = new Property<>(GeneralSettings_.__INSTANCE, 1, 2, int.class, "ActionsToAllowOnGP");

    public final static Property<GeneralSettings>
            ChromeBackDelay
            = new Property<>(GeneralSettings_.__INSTANCE, 2, 6, int.class, "ChromeBackDelay");

    public final static Property<GeneralSettings>
            ChromeWhiteCloseDelay
            = new Property<>(GeneralSettings_.__INSTANCE, 3, 7, int.class, "ChromeWhiteCloseDelay");

    /** Full list of all properties of this class: e.g. for use in Query. */
    public static final Property<GeneralSettings>[] __ALL_PROPERTIES
            = new Property[]{
            id,
            ActionsToAllowOnGP,
            ChromeBackDelay,
            ChromeWhiteCloseDelay,
    };

    /** ID (convenience) property for use in Query. */
    public final static Property<GeneralSettings> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public Property<GeneralSettings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<GeneralSettings> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<GeneralSettings> getEntityClass() {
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
    public IdGetter<GeneralSettings> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<GeneralSettings> getIdProperty() {
        return __ID_PROPERTY;
    }

}
