package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Writes AppWords rows; all three strings go through one native collect call.
 */
public final class AppWordsCursor extends Cursor<AppWords> {
  private static final AppWords_.AppWordsIdGetter ID_GETTER = AppWords_.__ID_GETTER;

  private static final int __ID_pkg = AppWords_.pkg.id;
  private static final int __ID_words = AppWords_.words.id;
  private static final int __ID_wordClass = AppWords_.wordClass.id;

  public AppWordsCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, AppWords_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(AppWords entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(AppWords entity) {
    String pkg = entity.pkg;
    int __id_pkg = pkg != null ? __ID_pkg : 0;
    String words = entity.words;
    int __id_words = words != null ? __ID_words : 0;
    String wordClass = entity.wordClass;
    int __id_wordClass = wordClass != null ? __ID_wordClass : 0;

    // Three string slots are used here, so the fourth string slot and all number slots stay empty.
    long __id = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id_pkg, pkg,
            __id_words, words, __id_wordClass, wordClass,
            0, null, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Id written back so the next put updates this row.
    entity.id = __id;
    return __id;
  }

  /**
   * Creates {@link AppWordsCursor} instances.
   */
  public static final class Factory implements CursorFactory<AppWords> {
    @Override
    public Cursor<AppWords> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new AppWordsCursor(tx, cursor, boxStore);
    }
  }
}
