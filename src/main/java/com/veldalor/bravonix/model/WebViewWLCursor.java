package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "WebViewWL". Implements the DAO layer.
 *
 * Note that this is a low-level class: usually you should use the {@link WebViewWL_} class to
 * perform queries and put operations.
 */
public final class WebViewWLCursor extends Cursor<WebViewWL> {
  private static final int __ID_pkg = WebViewWL_.pkg.id;


  private static final WebViewWL_.WebViewWLIdGetter ID_GETTER = WebViewWL_.__ID_GETTER;

  /** Writes the entity in a single call and returns its id. */
  @Override
  public long put(WebViewWL entity) {
    String pkg = entity.pkg;
    // A null pkg passes id 0, so the stored value is left unset.
    int __id1 = pkg != null ? __ID_pkg : 0;
    // Flag 3 opens and finishes the put in one call, since a single string fits the first batch.
    return entity.id = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
        __id1, pkg, 0, null, 0, null, 0, null,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0,
        0, 0);
  }

  @Override
  public final long getId(WebViewWL entity) {
    return ID_GETTER.getId(entity);
  }

  public WebViewWLCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, WebViewWL_.__INSTANCE, boxStore);
  }

  public static final class Factory implements CursorFactory<WebViewWL> {
    @Override
    public Cursor<WebViewWL> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new WebViewWLCursor(tx, cursor, boxStore);
    }
  }
}
