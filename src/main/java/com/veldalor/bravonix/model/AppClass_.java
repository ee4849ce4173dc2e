package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for {@link AppClass}.
 */
public final class AppClass_ implements EntityInfo<AppClass> {

  public static final String __DB_NAME = "AppClass";

  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "AppClass";

  public static final Class<AppClass> __ENTITY_CLASS = AppClass.class;

  public static final CursorFactory<AppClass> __CURSOR_FACTORY = new AppClassCursor.Factory();

  public static final AppClassIdGetter __ID_GETTER = new AppClassIdGetter();

  public static final AppClass_ __INSTANCE = new AppClass_();

  /**
   * The id property is the only one flagged as id, unlike the others.
   */
  public static final Property<AppClass> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<AppClass> pkg = new Property<>(__INSTANCE, 1, 2, String.class, "pkg");
  public static final Property<AppClass> appClass = new Property<>(__INSTANCE, 2, 3, String.class, "appClass");

  /**
   * Order here matches the property ids 1, 2, 3.
   */
  @SuppressWarnings("unchecked")
  public static final Property<AppClass>[] __ALL_PROPERTIES = new Property[]{
      id,
      pkg,
      appClass
  };

  public static final Property<AppClass> __ID_PROPERTY = id;

  @Override
  public Property<AppClass>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<AppClass> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<AppClass> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public IdGetter<AppClass> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<AppClass> getIdProperty() {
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
   * Reads the id straight from the public field; zero means not yet stored.
   */
  public static final class AppClassIdGetter implements IdGetter<AppClass> {
    @Override
    public long getId(AppClass object) {
      return object.id;
    }
  }
}
