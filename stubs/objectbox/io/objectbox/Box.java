/*
 * Stand-in for ObjectBox (io.objectbox:objectbox-java) where its native library cannot load
 * (Linux on Arm: no such build is served). Pure Java; see io.objectbox.BoxStore.
 */
package io.objectbox;

import java.util.Collection;
import java.util.List;

/** The objects of one entity. Each call runs in a transaction of its own or joins runInTx's. */
public class Box<T> {
    private final BoxStore store;
    final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /** Puts through the entity's generated Cursor, which writes the assigned id back. */
    public long put(T entity) {
        long[] id = new long[1];
        store.runInTx(() -> {
            Cursor<T> cursor = store.cursorFor(entityInfo);
            try {
                id[0] = cursor.put(entity);
            } finally {
                cursor.close();
            }
        });
        return id[0];
    }

    public void put(Collection<T> entities) {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        store.runInTx(() -> {
            Cursor<T> cursor = store.cursorFor(entityInfo);
            try {
                for (T entity : entities) {
                    cursor.put(entity);
                }
            } finally {
                cursor.close();
            }
        });
    }

    /** All objects in id order, as an ArrayList (like the real Box). */
    public List<T> getAll() {
        return store.readAll(entityInfo, null);
    }

    public void removeAll() {
        store.runInTx(() -> store.removeAll(entityInfo));
    }

    /** Reads the targets a standalone relation links to one source object. */
    public List<T> internalGetRelationEntities(int sourceEntityId, int relationId, long key) {
        return store.readAll(entityInfo, store.relationTargets(sourceEntityId, relationId, key));
    }
}
