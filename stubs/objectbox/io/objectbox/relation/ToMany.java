/*
 * Stand-in for ObjectBox (io.objectbox:objectbox-java) where its native library cannot load
 * (Linux on Arm: no such build is served). Pure Java; see io.objectbox.BoxStore.
 */
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.exception.DbDetachedException;
import io.objectbox.internal.IdGetter;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The list of a standalone to-many relation. It is read from the store on first use (an object
 * with an id must carry the __boxStore a put or a read sets) and remembers what was added and
 * removed; the source's next put writes that (putting new targets first).
 */
public class ToMany<TARGET> extends AbstractList<TARGET> implements Serializable {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private List<TARGET> entities;
    private final Map<TARGET, Boolean> entitiesAdded = new LinkedHashMap<>();
    private final Map<TARGET, Boolean> entitiesRemoved = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        if (sourceEntity == null) {
            throw new IllegalArgumentException("No source entity given (null)");
        }
        if (relationInfo == null) {
            throw new IllegalArgumentException("No relation info given (null)");
        }
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    private synchronized List<TARGET> entities() {
        if (entities == null) {
            long id = relationInfo.sourceInfo.getIdGetter().getId(entity);
            if (id == 0) {
                entities = new ArrayList<>();
            } else {
                BoxStore boxStore;
                try {
                    Field field = entity.getClass().getDeclaredField("__boxStore");
                    field.setAccessible(true);
                    boxStore = (BoxStore) field.get(entity);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                if (boxStore == null) {
                    throw new DbDetachedException("Cannot resolve relation for detached objects, "
                            + "call box.attach(object) beforehand.");
                }
                entities = boxStore.boxFor(relationInfo.targetInfo.getEntityClass())
                        .internalGetRelationEntities(relationInfo.sourceInfo.getEntityId(),
                                relationInfo.relationId, id);
            }
        }
        return entities;
    }

    @Override
    public TARGET get(int index) {
        return entities().get(index);
    }

    @Override
    public int size() {
        return entities().size();
    }

    @Override
    public synchronized void add(int index, TARGET object) {
        entities().add(index, object);
        entitiesRemoved.remove(object);
        entitiesAdded.put(object, Boolean.TRUE);
    }

    @Override
    public synchronized TARGET set(int index, TARGET object) {
        TARGET old = remove(index);
        add(index, object);
        return old;
    }

    @Override
    public synchronized TARGET remove(int index) {
        TARGET object = entities().remove(index);
        if (entitiesAdded.remove(object) == null) {
            entitiesRemoved.put(object, Boolean.TRUE);
        }
        return object;
    }

    public synchronized boolean internalCheckApplyToDbRequired() {
        if (entitiesAdded.isEmpty() && entitiesRemoved.isEmpty()) {
            return false;
        }
        if (relationInfo.sourceInfo.getIdGetter().getId(entity) == 0) {
            throw new IllegalStateException("Object with the ToMany has no ID (should have been put before)");
        }
        return true;
    }

    public synchronized void internalApplyToDb(Cursor<?> sourceCursor, Cursor<TARGET> targetCursor) {
        long sourceId = relationInfo.sourceInfo.getIdGetter().getId(entity);
        IdGetter<TARGET> idGetter = relationInfo.targetInfo.getIdGetter();
        for (TARGET target : entitiesAdded.keySet()) {
            if (idGetter.getId(target) == 0) {
                targetCursor.put(target);
            }
        }
        sourceCursor.modifyRelations(relationInfo.relationId, sourceId, ids(entitiesRemoved, idGetter), true);
        sourceCursor.modifyRelations(relationInfo.relationId, sourceId, ids(entitiesAdded, idGetter), false);
        entitiesAdded.clear();
        entitiesRemoved.clear();
    }

    private long[] ids(Map<TARGET, Boolean> objects, IdGetter<TARGET> idGetter) {
        long[] ids = new long[objects.size()];
        int i = 0;
        for (TARGET object : objects.keySet()) {
            ids[i++] = idGetter.getId(object);
        }
        return ids;
    }
}
