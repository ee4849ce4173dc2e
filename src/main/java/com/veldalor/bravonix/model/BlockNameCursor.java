package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Writes BlockName rows: one string plus two ints in one call.
 */
public final class BlockNameCursor extends Cursor<BlockName> {
  private static final BlockName_.BlockNameIdGetter ID_GETTER = BlockName_.__ID_GETTER;

  private static final int __ID_name = BlockName_.name.id;
  private static final int __ID_Is10MinBlock = BlockName_.Is10MinBlock.id;
  private static final int __ID_exact = BlockName_.exact.id;

  public BlockNameCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BlockName_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(BlockName entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(BlockName entity) {
    String name = entity.name;
    // Null name is skipped by passing property id 0.
    int __id_name = name != null ? __ID_name : 0;

    // Is10MinBlock and exact are in int slots and written every time, even when zero.
    long __id = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id_name, name,
                0, null, 0, null, 0, null, __ID_Is10MinBlock,
                entity.Is10MinBlock, __ID_exact, entity.exact, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0);
    // Id stored back into the object for later updates.
    entity.id = __id;
    return __id;
  }

  /**
   * Creates {@link BlockNameCursor} instances.
   */
  public static final class Factory implements CursorFactory<BlockName> {
    @Override
    public Cursor<BlockName> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BlockNameCursor(tx, cursor, boxStore);
    }
  }
}
