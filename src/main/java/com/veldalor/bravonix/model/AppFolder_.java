package com.veldalor.bravonix.model;

import java.io.Serializable;
import java.util.List;

import k8.c_2;
import k8.f_2;

import m8.a_2;

import o8.b_2;

/**
 * Properties for {@link AppFolder}.
 */
public final class AppFolder_ implements c_2<AppFolder> {

  public static final String __DB_NAME = "AppFolder";

  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "AppFolder";

  public static final Class<AppFolder> __ENTITY_CLASS = AppFolder.class;

  public static final a_2<AppFolder> __CURSOR_FACTORY = new AppFolderCursor.Factory();

  public static final AppFolderIdGetter __ID_GETTER = new AppFolderIdGetter();

  public static final AppFolder_ __INSTANCE = new AppFolder_();

  public static final f_2<AppFolder> id = new f_2<>(__INSTANCE);
  public static final f_2<AppFolder> number = new f_2<>(__INSTANCE, 2, "number", "number");
  public static final f_2<AppFolder> name = new f_2<>(__INSTANCE, 3, "name", "name");

  @SuppressWarnings("unchecked")
  public static final f_2<AppFolder>[] __ALL_PROPERTIES = new f_2[]{
      id,
      number,
      name
  };

  public static final f_2<AppFolder> __ID_PROPERTY = id;

  @Override
  public f_2<AppFolder>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /**
   * Assigned in the static block after __INSTANCE exists, since the relation needs both entity
   * metadata instances.
   */
  public static final b_2<AppFolder, G2App> g2Apps;

  static {
    // This anonymous object is created and dropped; only the relation assignment below keeps
    // anything.
    new Serializable() {
      public List<G2App> getToMany(AppFolder p_Object) {
        return p_Object.g2Apps;
      }
    };
    g2Apps = new b_2<>(__INSTANCE, G2App_.__INSTANCE);
  }

  @Override
  public a_2<AppFolder> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<AppFolder> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Fully qualified because o8.b_2 is already imported under the same simple name.
   */
  @Override
  public m8.b_2<AppFolder> getIdGetter() {
    return __ID_GETTER;
  }

  public f_2<AppFolder> getIdProperty() {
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

  public static final class AppFolderIdGetter implements m8.b_2<AppFolder> {
    @Override
    public long getId(AppFolder object) {
      return object.id;
    }
  }
}
