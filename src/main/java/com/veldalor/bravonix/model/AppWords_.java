package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for {@link AppWords}.
 */
public final class AppWords_ implements EntityInfo<AppWords> {

  public static final String __DB_NAME = "AppWords";

  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "AppWords";

  public static final Class<AppWords> __ENTITY_CLASS = AppWords.class;

  public static final CursorFactory<AppWords> __CURSOR_FACTORY = new AppWordsCursor.Factory();

  public static final AppWordsIdGetter __ID_GETTER = new AppWordsIdGetter();

  public static final AppWords_ __INSTANCE = new AppWords_();

  /**
   * Unlike the other properties, id is made with the id flag.
   */
  public static final Property<AppWords> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<AppWords> pkg = new Property<>(__INSTANCE, 1, 2, String.class, "pkg");
  public static final Property<AppWords> words = new Property<>(__INSTANCE, 2, 3, String.class, "words");
  public static final Property<AppWords> wordClass = new Property<>(__INSTANCE, 3, 4, String.class, "wordClass");

  /**
   * Listed in property id order.
   */
  @SuppressWarnings("unchecked")
  public static final Property<AppWords>[] __ALL_PROPERTIES = new Property[]{
      id,
      pkg,
      words,
      wordClass
  };

  public static final Property<AppWords> __ID_PROPERTY = id;

  @Override
  public Property<AppWords>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<AppWords> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<AppWords> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public IdGetter<AppWords> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<AppWords> getIdProperty() {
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
   * Returns the public id field; zero marks an unsaved object.
   */
  public static final class AppWordsIdGetter implements IdGetter<AppWords> {
    @Override
    public long getId(AppWords object) {
      return object.id;
    }
  }
}
