package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for {@link ChineseDevice}.
 */
public final class ChineseDevice_ implements EntityInfo<ChineseDevice> {

  public static final String __DB_NAME = "ChineseDevice";

  public static final int __ENTITY_ID = 5;

  public static final String __ENTITY_NAME = "ChineseDevice";

  public static final Class<ChineseDevice> __ENTITY_CLASS = ChineseDevice.class;

  public static final CursorFactory<ChineseDevice> __CURSOR_FACTORY = new ChineseDeviceCursor.Factory();

  public static final ChineseDeviceIdGetter __ID_GETTER = new ChineseDeviceIdGetter();

  public static final ChineseDevice_ __INSTANCE = new ChineseDevice_();

  /**
   * The id property is built with the id flag set.
   */
  public static final Property<ChineseDevice> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<ChineseDevice> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

  /**
   * Only id and name exist, in that order.
   */
  @SuppressWarnings("unchecked")
  public static final Property<ChineseDevice>[] __ALL_PROPERTIES = new Property[]{
      id,
      name
  };

  public static final Property<ChineseDevice> __ID_PROPERTY = id;

  @Override
  public Property<ChineseDevice>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<ChineseDevice> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<ChineseDevice> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public IdGetter<ChineseDevice> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<ChineseDevice> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  /**
   * Reads the public id; zero before the first put.
   */
  public static final class ChineseDeviceIdGetter implements IdGetter<ChineseDevice> {
    @Override
    public long getId(ChineseDevice object) {
      return object.id;
    }
  }
}
