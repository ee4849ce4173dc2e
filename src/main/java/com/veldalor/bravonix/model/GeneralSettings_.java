package com.veldalor.bravonix.model;

import k8.c_2;
import k8.f_2;

import m8.a_2;
import m8.b_2;

/**
 * Entity metadata for GeneralSettings, entity id 7.
 */
public final class GeneralSettings_ implements c_2<GeneralSettings> {

    // region Internal API

    public final static String __DB_NAME = "GeneralSettings";

    public final static int __ENTITY_ID = 7;

    public final static String __ENTITY_NAME = "GeneralSettings";

    public final static Class<GeneralSettings> __ENTITY_CLASS = GeneralSettings.class;

    public final static a_2<GeneralSettings> __CURSOR_FACTORY = new GeneralSettingsCursor.Factory();

    public final static GeneralSettingsIdGetter __ID_GETTER = new GeneralSettingsIdGetter();

    public final static GeneralSettings_ __INSTANCE = new GeneralSettings_();

    public static final class GeneralSettingsIdGetter implements b_2<GeneralSettings> {
        @Override
        public long getId(GeneralSettings object) {
            return object.id;
        }
    }

    // endregion

    public final static f_2<GeneralSettings>
            id
            = new f_2<>(GeneralSettings_.__INSTANCE);

    /**
     * Property ids are 2, 6 and 7; the gaps must not be refilled with new fields.
     */
    public final static f_2<GeneralSettings>
            ActionsToAllowOnGP
            = new f_2<>(GeneralSettings_.__INSTANCE, 2, "ActionsToAllowOnGP", "ActionsToAllowOnGP");

    public final static f_2<GeneralSettings>
            ChromeBackDelay
            = new f_2<>(GeneralSettings_.__INSTANCE, 6, "ChromeBackDelay", "ChromeBackDelay");

    public final static f_2<GeneralSettings>
            ChromeWhiteCloseDelay
            = new f_2<>(GeneralSettings_.__INSTANCE, 7, "ChromeWhiteCloseDelay", "ChromeWhiteCloseDelay");

    /** Full list of all properties of this class: e.g. for use in Query. */
    public static final f_2<GeneralSettings>[] __ALL_PROPERTIES
            = new f_2[]{
            id,
            ActionsToAllowOnGP,
            ChromeBackDelay,
            ChromeWhiteCloseDelay,
    };

    /** ID (convenience) property for use in Query. */
    public final static f_2<GeneralSettings> __ID_PROPERTY = id;

    @SuppressWarnings("unchecked")
    @Override
    public f_2<GeneralSettings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public a_2<GeneralSettings> getCursorFactory() {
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
    public b_2<GeneralSettings> getIdGetter() {
        return __ID_GETTER;
    }

    public f_2<GeneralSettings> getIdProperty() {
        return __ID_PROPERTY;
    }

}
