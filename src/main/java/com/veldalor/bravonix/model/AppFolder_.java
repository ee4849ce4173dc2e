package com.veldalor.bravonix.model;

import java.util.List;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;

import io.objectbox.relation.RelationInfo;

/**
 * Properties for {@link AppFolder}.
 */
public final class AppFolder_ implements EntityInfo<AppFolder> {

  public static final String __DB_NAME = "AppFolder";

  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "AppFolder";

  public static final Class<AppFolder> __ENTITY_CLASS = AppFolder.class;

  public static final CursorFactory<AppFolder> __CURSOR_FACTORY = new AppFolderCursor.Factory();

  public static final AppFolderIdGetter __ID_GETTER = new AppFolderIdGetter();

  public static final AppFolder_ __INSTANCE = new AppFolder_();

  public static final Property<AppFolder> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<AppFolder> number = new Property<>(__INSTANCE, 1, 2, int.class, "number");
  public static final Property<AppFolder> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

  @SuppressWarnings("unchecked")
  public static final Property<AppFolder>[] __ALL_PROPERTIES = new Property[]{
      id,
      number,
      name
  };

  public static final Property<AppFolder> __ID_PROPERTY = id;

  @Override
  public Property<AppFolder>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /**
   * Assigned in the static block after __INSTANCE exists, since the relation needs both entity
   * metadata instances.
   */
  public static final RelationInfo<AppFolder, G2App> g2Apps;

  static {
    // The getter hands the relation a folder's g2Apps list; the relation below keeps it with
    // relation id 1.
    io.objectbox.internal.ToManyGetter<AppFolder, G2App> getter = new io.objectbox.internal.ToManyGetter<AppFolder, G2App>() {
      public List<G2App> getToMany(AppFolder folder) {
        return folder.g2Apps;
      }
    };
    g2Apps = new RelationInfo<>(__INSTANCE, G2App_.__INSTANCE, getter, 1);
  }

  @Override
  public CursorFactory<AppFolder> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<AppFolder> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /**
   * Fully qualified because IdGetter is not imported under its simple name.
   */
  @Override
  public io.objectbox.internal.IdGetter<AppFolder> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<AppFolder> getIdProperty() {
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

  public static final class AppFolderIdGetter implements io.objectbox.internal.IdGetter<AppFolder> {
    @Override
    public long getId(AppFolder object) {
      return object.id;
    }
  }
}
