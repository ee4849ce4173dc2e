package com.veldalor.bravonix.model;

import k8.c_2;
import k8.f_2;

import m8.a_2;
import m8.b_2;

/**
 * Properties for {@link AppClass}.
 */
public final class AppClass_ implements c_2<AppClass> {

  public static final String __DB_NAME = "AppClass";

  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "AppClass";

  public static final Class<AppClass> __ENTITY_CLASS = AppClass.class;

  public static final a_2<AppClass> __CURSOR_FACTORY = new AppClassCursor.Factory();

  public static final AppClassIdGetter __ID_GETTER = new AppClassIdGetter();

  public static final AppClass_ __INSTANCE = new AppClass_();

  /**
   * The id property takes no explicit id or name, unlike the others.
   */
  public static final f_2<AppClass> id = new f_2<>(__INSTANCE);
  public static final f_2<AppClass> pkg = new f_2<>(__INSTANCE, 2, "pkg", "pkg");
  public static final f_2<AppClass> appClass = new f_2<>(__INSTANCE, 3, "appClass", "appClass");

  /**
   * Order here matches the property ids 1, 2, 3.
   */
  @SuppressWarnings("unchecked")
  public static final f_2<AppClass>[] __ALL_PROPERTIES = new f_2[]{
      id,
      pkg,
      appClass
  };

  public static final f_2<AppClass> __ID_PROPERTY = id;

  @Override
  public f_2<AppClass>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public a_2<AppClass> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<AppClass> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public b_2<AppClass> getIdGetter() {
    return __ID_GETTER;
  }

  public f_2<AppClass> getIdProperty() {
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
  public static final class AppClassIdGetter implements b_2<AppClass> {
    @Override
    public long getId(AppClass object) {
      return object.id;
    }
  }
}
