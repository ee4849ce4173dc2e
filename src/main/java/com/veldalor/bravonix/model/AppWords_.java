package com.veldalor.bravonix.model;

import k8.c_2;
import k8.f_2;

import m8.a_2;
import m8.b_2;

/**
 * Properties for {@link AppWords}.
 */
public final class AppWords_ implements c_2<AppWords> {

  public static final String __DB_NAME = "AppWords";

  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "AppWords";

  public static final Class<AppWords> __ENTITY_CLASS = AppWords.class;

  public static final a_2<AppWords> __CURSOR_FACTORY = new AppWordsCursor.Factory();

  public static final AppWordsIdGetter __ID_GETTER = new AppWordsIdGetter();

  public static final AppWords_ __INSTANCE = new AppWords_();

  /**
   * Unlike the other properties, id is made with no number or name.
   */
  public static final f_2<AppWords> id = new f_2<>(__INSTANCE);
  public static final f_2<AppWords> pkg = new f_2<>(__INSTANCE, 2, "pkg", "pkg");
  public static final f_2<AppWords> words = new f_2<>(__INSTANCE, 3, "words", "words");
  public static final f_2<AppWords> wordClass = new f_2<>(__INSTANCE, 4, "wordClass", "wordClass");

  /**
   * Listed in property id order.
   */
  @SuppressWarnings("unchecked")
  public static final f_2<AppWords>[] __ALL_PROPERTIES = new f_2[]{
      id,
      pkg,
      words,
      wordClass
  };

  public static final f_2<AppWords> __ID_PROPERTY = id;

  @Override
  public f_2<AppWords>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public a_2<AppWords> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<AppWords> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public b_2<AppWords> getIdGetter() {
    return __ID_GETTER;
  }

  public f_2<AppWords> getIdProperty() {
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
  public static final class AppWordsIdGetter implements b_2<AppWords> {
    @Override
    public long getId(AppWords object) {
      return object.id;
    }
  }
}
