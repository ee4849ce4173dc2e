/*
 * Supplies ObjectBox with static metadata for WebViewWL: names, entity id 12, the id and pkg
 * properties, a WebViewWLCursor factory and an id reader. The values are built once at class load,
 * and the instance methods return them unchanged.
 */
package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox generated meta info for entity {@link WebViewWL}.
 */
public final class WebViewWL_ implements EntityInfo<WebViewWL> {

  public static final String __DB_NAME = "WebViewWL";

  public static final int __ENTITY_ID = 12;

  public static final String __ENTITY_NAME = "WebViewWL";

  public static final Class<WebViewWL> __ENTITY_CLASS = WebViewWL.class;

  public static final CursorFactory<WebViewWL> __CURSOR_FACTORY =
      new WebViewWLCursor.Factory();

  public static final WebViewWLIdGetter __ID_GETTER = new WebViewWLIdGetter();

  /**
   * Must precede the Property fields, which receive it during static initialization in source
   * order.
   */
  public static final WebViewWL_ __INSTANCE = new WebViewWL_();

  public static final Property<WebViewWL> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal 1 and model id 2. The cursor writes pkg under this id, or skips it when pkg is null.
   */
  public static final Property<WebViewWL> pkg =
      new Property<>(__INSTANCE, 1, 2, String.class, "pkg");

  /**
   * The index in this array equals each property's ordinal.
   */
  @SuppressWarnings("unchecked")
  public static final Property<WebViewWL>[] __ALL_PROPERTIES = new Property[] {
      id,
      pkg
  };

  public static final Property<WebViewWL> __ID_PROPERTY = id;

  @Override
  public Property<WebViewWL>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<WebViewWL> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<WebViewWL> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<WebViewWL> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<WebViewWL> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  public static final class WebViewWLIdGetter implements IdGetter<WebViewWL> {
    @Override
    public long getId(WebViewWL object) {
      // Reads the public id field that WebViewWLCursor.put writes back after storing.
      return object.id;
    }
  }
}
