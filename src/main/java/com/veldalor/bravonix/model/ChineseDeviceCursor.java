package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Writes ChineseDevice rows holding only a name.
 */
public final class ChineseDeviceCursor extends Cursor<ChineseDevice> {
  private static final ChineseDevice_.ChineseDeviceIdGetter ID_GETTER = ChineseDevice_.__ID_GETTER;

  private static final int __ID_name = ChineseDevice_.name.id;

  public ChineseDeviceCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ChineseDevice_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ChineseDevice entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(ChineseDevice entity) {
    String name = entity.name;
    // Null name is passed with id 0 so nothing is written for it.
    int __id_name = name != null ? __ID_name : 0;

    // Only one string slot is used; every other slot is zero or null.
    long __id = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id_name, name,
                0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Assigned id copied back so repeated puts update the same row.
    entity.id = __id;
    return __id;
  }

  /**
   * Creates {@link ChineseDeviceCursor} instances.
   */
  public static final class Factory implements CursorFactory<ChineseDevice> {
    @Override
    public Cursor<ChineseDevice> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ChineseDeviceCursor(tx, cursor, boxStore);
    }
  }
}
