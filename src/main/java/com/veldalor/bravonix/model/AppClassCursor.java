package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Writes AppClass rows; each put sends both string properties in one native collect call.
 */
public final class AppClassCursor extends Cursor<AppClass> {
  private static final AppClass_.AppClassIdGetter ID_GETTER = AppClass_.__ID_GETTER;

  private static final int __ID_pkg = AppClass_.pkg.id;
  private static final int __ID_appClass = AppClass_.appClass.id;

  public AppClassCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, AppClass_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(AppClass entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(AppClass entity) {
    String pkg = entity.pkg;
    // A null string is passed with property id 0, so the store skips that property instead of
    // writing it.
    int __id_pkg = pkg != null ? __ID_pkg : 0;
    String appClass = entity.appClass;
    int __id_appClass = appClass != null ? __ID_appClass : 0;

    // The 3 flags a new or existing object; unused slots are filled with zeros and nulls to fit
    // the fixed signature.
    long __id = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id_pkg, pkg, __id_appClass, appClass,
                    0, null, 0, null, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Writes the assigned id back so a later put of the same object updates rather than inserts.
    entity.id = __id;
    return __id;
  }

  /**
   * Creates {@link AppClassCursor} instances.
   */
  public static final class Factory implements CursorFactory<AppClass> {
    @Override
    public Cursor<AppClass> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new AppClassCursor(tx, cursor, boxStore);
    }
  }
}
