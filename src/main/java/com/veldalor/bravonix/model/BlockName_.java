package com.veldalor.bravonix.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for {@link BlockName}.
 */
public final class BlockName_ implements EntityInfo<BlockName> {

  public static final String __DB_NAME = "BlockName";

  public static final int __ENTITY_ID = 4;

  public static final String __ENTITY_NAME = "BlockName";

  public static final Class<BlockName> __ENTITY_CLASS = BlockName.class;

  public static final CursorFactory<BlockName> __CURSOR_FACTORY = new BlockNameCursor.Factory();

  public static final BlockNameIdGetter __ID_GETTER = new BlockNameIdGetter();

  public static final BlockName_ __INSTANCE = new BlockName_();

  public static final Property<BlockName> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property<BlockName> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
  public static final Property<BlockName> Is10MinBlock = new Property<>(__INSTANCE, 2, 3, int.class, "Is10MinBlock");
  public static final Property<BlockName> exact = new Property<>(__INSTANCE, 3, 4, int.class, "exact");

  /**
   * Order follows property ids 1 to 4.
   */
  @SuppressWarnings("unchecked")
  public static final Property<BlockName>[] __ALL_PROPERTIES = new Property[]{
      id,
      name,
      Is10MinBlock,
      exact
  };

  public static final Property<BlockName> __ID_PROPERTY = id;

  @Override
  public Property<BlockName>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<BlockName> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<BlockName> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public IdGetter<BlockName> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<BlockName> getIdProperty() {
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
  public static final class BlockNameIdGetter implements IdGetter<BlockName> {
    @Override
    public long getId(BlockName object) {
      return object.id;
    }
  }
}
