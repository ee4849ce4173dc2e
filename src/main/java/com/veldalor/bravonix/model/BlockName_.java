package com.veldalor.bravonix.model;

import k8.c_2;
import k8.f_2;

import m8.a_2;
import m8.b_2;

/**
 * Properties for {@link BlockName}.
 */
public final class BlockName_ implements c_2<BlockName> {

  public static final String __DB_NAME = "BlockName";

  public static final int __ENTITY_ID = 4;

  public static final String __ENTITY_NAME = "BlockName";

  public static final Class<BlockName> __ENTITY_CLASS = BlockName.class;

  public static final a_2<BlockName> __CURSOR_FACTORY = new BlockNameCursor.Factory();

  public static final BlockNameIdGetter __ID_GETTER = new BlockNameIdGetter();

  public static final BlockName_ __INSTANCE = new BlockName_();

  public static final f_2<BlockName> id = new f_2<>(__INSTANCE);
  public static final f_2<BlockName> name = new f_2<>(__INSTANCE, 2, "name", "name");
  public static final f_2<BlockName> Is10MinBlock = new f_2<>(__INSTANCE, 3, "Is10MinBlock", "Is10MinBlock");
  public static final f_2<BlockName> exact = new f_2<>(__INSTANCE, 4, "exact", "exact");

  /**
   * Order follows property ids 1 to 4.
   */
  @SuppressWarnings("unchecked")
  public static final f_2<BlockName>[] __ALL_PROPERTIES = new f_2[]{
      id,
      name,
      Is10MinBlock,
      exact
  };

  public static final f_2<BlockName> __ID_PROPERTY = id;

  @Override
  public f_2<BlockName>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public a_2<BlockName> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<BlockName> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public b_2<BlockName> getIdGetter() {
    return __ID_GETTER;
  }

  public f_2<BlockName> getIdProperty() {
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
   * Gives the store the public id field; zero means new.
   */
  public static final class BlockNameIdGetter implements b_2<BlockName> {
    @Override
    public long getId(BlockName object) {
      return object.id;
    }
  }
}
