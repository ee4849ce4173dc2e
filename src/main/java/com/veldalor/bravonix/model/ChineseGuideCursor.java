package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Writes ChineseGuide rows: three strings plus the seder sort value.
 */
public final class ChineseGuideCursor extends Cursor<ChineseGuide> {
  private static final ChineseGuide_.ChineseGuideIdGetter ID_GETTER = ChineseGuide_.__ID_GETTER;

  private static final int __ID_pkg = ChineseGuide_.pkg.id;
  private static final int __ID_classes = ChineseGuide_.classes.id;
  private static final int __ID_message = ChineseGuide_.message.id;
  private static final int __ID_seder = ChineseGuide_.seder.id;

  public ChineseGuideCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, ChineseGuide_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(ChineseGuide entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(ChineseGuide entity) {
    String pkg = entity.pkg;
    // Each null string gets property id 0 and is left unwritten.
    int __id_pkg = pkg != null ? __ID_pkg : 0;
    String classes = entity.classes;
    int __id_classes = classes != null ? __ID_classes : 0;
    String message = entity.message;
    int __id_message = message != null ? __ID_message : 0;

    // seder fills the first int slot and is written even when zero; the rest are empty.
    long __id = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id_pkg, pkg, __id_classes, classes,
                    __id_message, message, 0, null, __ID_seder, entity.seder,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Returned id kept on the object so later puts update it.
    entity.id = __id;
    return __id;
  }

  /**
   * Creates {@link ChineseGuideCursor} instances.
   */
  public static final class Factory implements CursorFactory<ChineseGuide> {
    @Override
    public Cursor<ChineseGuide> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ChineseGuideCursor(tx, cursor, boxStore);
    }
  }
}
