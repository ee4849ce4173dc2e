package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Writes AppFolder rows, including the number, name and pending g2Apps changes.
 */
public final class AppFolderCursor extends Cursor<AppFolder> {
  private static final AppFolder_.AppFolderIdGetter ID_GETTER = AppFolder_.__ID_GETTER;

  private static final int __ID_number = AppFolder_.number.id;
  private static final int __ID_name = AppFolder_.name.id;

  public AppFolderCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, AppFolder_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(AppFolder entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(AppFolder entity) {
    String name = entity.name;
    int __id_name = name != null ? __ID_name : 0;

    // number goes in an int slot; a zero number is still written because its property id is always
    // passed.
    long __id = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id_name, name,
                0, null, 0, null, 0, null, __ID_number,
                entity.number, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0);
    entity.id = __id;

    // Fill relations

    attachEntity(entity);

    // Saves pending additions and removals in g2Apps using the folder's new id.
    checkApplyToManyToDb(entity.g2Apps, G2App.class);

    return __id;
  }

  private void attachEntity(AppFolder entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  /**
   * Creates {@link AppFolderCursor} instances.
   */
  public static final class Factory implements CursorFactory<AppFolder> {
    @Override
    public Cursor<AppFolder> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new AppFolderCursor(tx, cursor, boxStore);
    }
  }
}
