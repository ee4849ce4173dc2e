/*
 * Supplies ObjectBox with the static metadata for UserSettings: database and entity names, entity
 * id 11, one Property per stored field, the cursor factory and the id reader. Each Property
 * carries an ordinal, which equals its index in __ALL_PROPERTIES, and a separate model id, which
 * UserSettingsCursor uses to tag written values. All fields are created once at class load, and
 * the instance methods only return them.
 */
package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated meta info for entity {@link UserSettings}.
 */
public final class UserSettings_ implements EntityInfo<UserSettings> {

  public static final String __DB_NAME = "UserSettings";

  /**
   * Entity id 11 identifies this type in the ObjectBox model; TelegramFilterItem uses 18 and
   * WebViewWL uses 12.
   */
  public static final int __ENTITY_ID = 11;

  public static final String __ENTITY_NAME = "UserSettings";

  public static final Class<UserSettings> __ENTITY_CLASS = UserSettings.class;

  /**
   * Creates UserSettingsCursor instances when ObjectBox opens a cursor for this entity.
   */
  public static final CursorFactory<UserSettings> __CURSOR_FACTORY =
      new UserSettingsCursor.Factory();

  /**
   * Shared with UserSettingsCursor, whose getId delegates to it.
   */
  public static final UserSettingsIdGetter __ID_GETTER = new UserSettingsIdGetter();

  /**
   * Declared before every Property because static fields initialize top to bottom; moved below
   * them, the properties would receive a null entity.
   */
  public static final UserSettings_ __INSTANCE = new UserSettings_();

  /**
   * Ordinal 0 and model id 1; the true flag marks the id property, which is also exposed as
   * __ID_PROPERTY.
   */
  public static final Property<UserSettings> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<UserSettings> logo =
      new Property<>(__INSTANCE, 1, 2, int.class, "logo");

  public static final Property<UserSettings> active_chrome =
      new Property<>(__INSTANCE, 2, 3, int.class, "active_chrome");

  /**
   * Ordinal and id differ here: ordinal 3 places it fourth in __ALL_PROPERTIES, while id 26 is the
   * tag the cursor writes under.
   */
  public static final Property<UserSettings> chrome_search =
      new Property<>(__INSTANCE, 3, 26, int.class, "chrome_search");

  public static final Property<UserSettings> active =
      new Property<>(__INSTANCE, 4, 4, int.class, "active");

  public static final Property<UserSettings> level =
      new Property<>(__INSTANCE, 5, 5, int.class, "level");

  public static final Property<UserSettings> logs =
      new Property<>(__INSTANCE, 6, 6, int.class, "logs");

  public static final Property<UserSettings> disable_launcher =
      new Property<>(__INSTANCE, 7, 7, int.class, "disable_launcher");

  public static final Property<UserSettings> date =
      new Property<>(__INSTANCE, 8, 8, String.class, "date");

  /**
   * Likewise, date_chrome has ordinal 9 but id 27, so ids follow their own numbering rather than
   * declaration order.
   */
  public static final Property<UserSettings> date_chrome =
      new Property<>(__INSTANCE, 9, 27, String.class, "date_chrome");

  public static final Property<UserSettings> name =
      new Property<>(__INSTANCE, 10, 9, String.class, "name");

  public static final Property<UserSettings> phone =
      new Property<>(__INSTANCE, 11, 10, String.class, "phone");

  public static final Property<UserSettings> address =
      new Property<>(__INSTANCE, 12, 11, String.class, "address");

  public static final Property<UserSettings> level_1 =
      new Property<>(__INSTANCE, 13, 12, int.class, "level_1");

  public static final Property<UserSettings> level_2 =
      new Property<>(__INSTANCE, 14, 13, int.class, "level_2");

  public static final Property<UserSettings> level_3 =
      new Property<>(__INSTANCE, 15, 14, int.class, "level_3");

  public static final Property<UserSettings> level_4 =
      new Property<>(__INSTANCE, 16, 15, int.class, "level_4");

  public static final Property<UserSettings> level_5 =
      new Property<>(__INSTANCE, 17, 16, int.class, "level_5");

  public static final Property<UserSettings> level_6 =
      new Property<>(__INSTANCE, 18, 17, int.class, "level_6");

  public static final Property<UserSettings> level_7 =
      new Property<>(__INSTANCE, 19, 18, int.class, "level_7");

  public static final Property<UserSettings> level_8 =
      new Property<>(__INSTANCE, 20, 19, int.class, "level_8");

  public static final Property<UserSettings> level_9 =
      new Property<>(__INSTANCE, 21, 20, int.class, "level_9");

  /**
   * knoxOn has id 22 and level_9 has id 20; no property here uses id 21.
   */
  public static final Property<UserSettings> knoxOn =
      new Property<>(__INSTANCE, 22, 22, int.class, "knoxOn");

  public static final Property<UserSettings> SafeSearchStart =
      new Property<>(__INSTANCE, 23, 23, String.class, "SafeSearchStart");

  public static final Property<UserSettings> SafeSearchMiddle =
      new Property<>(__INSTANCE, 24, 24, String.class, "SafeSearchMiddle");

  public static final Property<UserSettings> SafeSearchEnd =
      new Property<>(__INSTANCE, 25, 25, String.class, "SafeSearchEnd");

  /**
   * Array order matches the ordinals 0 through 25, covering all 26 properties; keep the two in
   * step when adding a field.
   */
  @SuppressWarnings("unchecked")
  public static final Property<UserSettings>[] __ALL_PROPERTIES = new Property[] {
      id,
      logo,
      active_chrome,
      chrome_search,
      active,
      level,
      logs,
      disable_launcher,
      date,
      date_chrome,
      name,
      phone,
      address,
      level_1,
      level_2,
      level_3,
      level_4,
      level_5,
      level_6,
      level_7,
      level_8,
      level_9,
      knoxOn,
      SafeSearchStart,
      SafeSearchMiddle,
      SafeSearchEnd
  };

  public static final Property<UserSettings> __ID_PROPERTY = id;

  @Override
  public Property<UserSettings>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<UserSettings> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<UserSettings> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<UserSettings> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<UserSettings> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  /**
   * Reads the public id field directly, without reflection.
   */
  public static final class UserSettingsIdGetter implements IdGetter<UserSettings> {
    @Override
    public long getId(UserSettings object) {
      return object.id;
    }
  }
}
