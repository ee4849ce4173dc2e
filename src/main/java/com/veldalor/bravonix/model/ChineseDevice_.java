package com.veldalor.bravonix.model;

import k8.c_2;
import k8.f_2;

import m8.a_2;
import m8.b_2;

/**
 * Properties for {@link ChineseDevice}.
 */
public final class ChineseDevice_ implements c_2<ChineseDevice> {

  public static final String __DB_NAME = "ChineseDevice";

  public static final int __ENTITY_ID = 5;

  public static final String __ENTITY_NAME = "ChineseDevice";

  public static final Class<ChineseDevice> __ENTITY_CLASS = ChineseDevice.class;

  public static final a_2<ChineseDevice> __CURSOR_FACTORY = new ChineseDeviceCursor.Factory();

  public static final ChineseDeviceIdGetter __ID_GETTER = new ChineseDeviceIdGetter();

  public static final ChineseDevice_ __INSTANCE = new ChineseDevice_();

  /**
   * The id property is built without explicit id or name.
   */
  public static final f_2<ChineseDevice> id = new f_2<>(__INSTANCE);
  public static final f_2<ChineseDevice> name = new f_2<>(__INSTANCE, 2, "name", "name");

  /**
   * Only id and name exist, in that order.
   */
  @SuppressWarnings("unchecked")
  public static final f_2<ChineseDevice>[] __ALL_PROPERTIES = new f_2[]{
      id,
      name
  };

  public static final f_2<ChineseDevice> __ID_PROPERTY = id;

  @Override
  public f_2<ChineseDevice>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public a_2<ChineseDevice> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<ChineseDevice> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public b_2<ChineseDevice> getIdGetter() {
    return __ID_GETTER;
  }

  public f_2<ChineseDevice> getIdProperty() {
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
  public static final class ChineseDeviceIdGetter implements b_2<ChineseDevice> {
    @Override
    public long getId(ChineseDevice object) {
      return object.id;
    }
  }
}
