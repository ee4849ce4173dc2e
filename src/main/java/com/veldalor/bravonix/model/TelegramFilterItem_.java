/*
 * Supplies ObjectBox with the static metadata for the TelegramFilterItem entity: its names, entity
 * id 18, its two properties, a cursor factory and an id reader. All values are built once when the
 * class loads, and the instance methods simply hand them back, so every caller sees the same
 * objects.
 */
package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated meta info for entity {@link TelegramFilterItem}.
 */
public final class TelegramFilterItem_ implements EntityInfo<TelegramFilterItem> {

  public static final String __DB_NAME = "TelegramFilterItem";

  public static final int __ENTITY_ID = 18;

  public static final String __ENTITY_NAME = "TelegramFilterItem";

  public static final Class<TelegramFilterItem> __ENTITY_CLASS = TelegramFilterItem.class;

  public static final CursorFactory<TelegramFilterItem> __CURSOR_FACTORY =
      new TelegramFilterItemCursor.Factory();

  public static final TelegramFilterItemIdGetter __ID_GETTER = new TelegramFilterItemIdGetter();

  /**
   * Must stay above the Property fields: static fields initialize in source order, and each
   * Property receives __INSTANCE, which would still be null if it were declared later.
   */
  public static final TelegramFilterItem_ __INSTANCE = new TelegramFilterItem_();

  /**
   * The arguments are ordinal 0 (its position in __ALL_PROPERTIES) and model id 1, and true marks
   * this as the id property.
   */
  public static final Property<TelegramFilterItem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<TelegramFilterItem> chatId =
      new Property<>(__INSTANCE, 1, 2, int.class, "chatId");

  @SuppressWarnings("unchecked")
  public static final Property<TelegramFilterItem>[] __ALL_PROPERTIES = new Property[] {
      id,
      chatId
  };

  public static final Property<TelegramFilterItem> __ID_PROPERTY = id;

  @Override
  public Property<TelegramFilterItem>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<TelegramFilterItem> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<TelegramFilterItem> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<TelegramFilterItem> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<TelegramFilterItem> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  public static final class TelegramFilterItemIdGetter implements IdGetter<TelegramFilterItem> {
    @Override
    public long getId(TelegramFilterItem object) {
      // Reads the public field directly; ObjectBox treats 0 as an object that has not been stored
      // yet.
      return object.id;
    }
  }
}
