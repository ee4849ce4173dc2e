/*
 * Stand-in for ObjectBox (io.objectbox:objectbox-java 4.0.3) where its native library cannot load:
 * no Linux Arm build of it is served, so the pom's os.arch profile compiles these sources
 * (stubs/objectbox) in place of objectbox-java on such machines. Pure Java, in memory for the life
 * of the store, with only the members this app calls: the generated Cursors write objects through
 * collect*() as they do into the native store; put assigns ids (0 = next id; an id the model marks
 * self-assignable is kept, any other one must already exist), getAll reads objects back through
 * their no-arg constructor, removeAll, runInTx (nested calls join; a throw rolls the whole
 * transaction back), boxFor, and the standalone ToMany relation (AppFolder.g2Apps). Like the real
 * store it refuses to open a second store on a directory (files/objectbox/objectbox) already open.
 */
package io.objectbox;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

public class BoxStore {
    private static final AtomicLong CURSOR_HANDLES = new AtomicLong();
    /** Like the real store, one open store per directory (nothing here closes a store). */
    private static final Set<String> OPEN_DIRECTORIES = new HashSet<>();
    /** Property flag ID_SELF_ASSIGNABLE: a put may bring its own id. */
    private static final int ID_SELF_ASSIGNABLE = 128;

    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();
    /** Model: "Entity.property" and entity name to model id; id-property flags per entity id. */
    private final Map<String, Integer> modelIds = new HashMap<>();
    private final Map<Integer, Integer> idFlags = new HashMap<>();
    /** Relation id to its target entity id. */
    private final Map<Integer, Integer> relationTargetEntity = new HashMap<>();

    /** Entity id to (object id to (property id to value)); the last id put per entity. */
    private Map<Integer, TreeMap<Long, Map<Integer, Object>>> rows = new HashMap<>();
    private Map<Integer, Long> sequences = new HashMap<>();
    /** "sourceEntityId/relationId/sourceId" to the target ids. */
    private Map<String, Set<Long>> links = new HashMap<>();
    private int txDepth;

    BoxStore(BoxStoreBuilder builder) {
        if (builder.directory != null) {
            String path;
            try {
                path = builder.directory.getCanonicalPath();
            } catch (IOException e) {
                throw new RuntimeException("Could not verify dir", e);
            }
            synchronized (OPEN_DIRECTORIES) {
                if (!OPEN_DIRECTORIES.add(path)) {
                    throw new IllegalStateException("Another BoxStore is still open for this directory: "
                            + path + ". Hint: for most apps it's recommended to keep a BoxStore for the app's life time.");
                }
            }
        }
        String entity = null;
        int entityId = 0;
        for (String line : new String(builder.model, StandardCharsets.UTF_8).split("\n")) {
            String[] f = line.split(" ");
            if (f[0].equals("E")) {
                entity = f[1];
                entityId = Integer.parseInt(f[2]);
                modelIds.put(entity, entityId);
            } else if (f[0].equals("P")) {
                modelIds.put(entity + "." + f[1], Integer.parseInt(f[3]));
                if (f[2].equals("6") && f[1].equals("id")) {
                    idFlags.put(entityId, Integer.parseInt(f[5]));
                }
            } else if (f[0].equals("R")) {
                relationTargetEntity.put(Integer.parseInt(f[2]), Integer.parseInt(f[4]));
            }
        }
        for (EntityInfo<?> info : builder.entityInfoList) {
            Integer id = modelIds.get(info.getDbName());
            if (id == null || id != info.getEntityId()) {
                throw new IllegalStateException("Could not setup up entity " + info.getDbName()
                        + ": ID " + info.getEntityId() + " does not match ID in DB: " + id);
            }
            boxes.put(info.getEntityClass(), new Box<>(this, info));
            rows.put(id, new TreeMap<>());
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass
                    + " is not a known entity. Please add it and trigger generation again.");
        }
        return box;
    }

    /** Runs the runnable in one write transaction; if it throws, nothing it wrote stays. */
    public synchronized void runInTx(Runnable runnable) {
        Map<Integer, TreeMap<Long, Map<Integer, Object>>> rowsBefore = null;
        Map<Integer, Long> sequencesBefore = null;
        Map<String, Set<Long>> linksBefore = null;
        if (txDepth == 0) {
            rowsBefore = new HashMap<>();
            for (Map.Entry<Integer, TreeMap<Long, Map<Integer, Object>>> e : rows.entrySet()) {
                rowsBefore.put(e.getKey(), new TreeMap<>(e.getValue()));
            }
            sequencesBefore = new HashMap<>(sequences);
            linksBefore = new HashMap<>();
            for (Map.Entry<String, Set<Long>> e : links.entrySet()) {
                linksBefore.put(e.getKey(), new LinkedHashSet<>(e.getValue()));
            }
        }
        txDepth++;
        try {
            runnable.run();
        } catch (RuntimeException | Error e) {
            if (rowsBefore != null) {
                rows = rowsBefore;
                sequences = sequencesBefore;
                links = linksBefore;
            }
            throw e;
        } finally {
            txDepth--;
        }
    }

    <T> Cursor<T> cursorFor(EntityInfo<T> info) {
        return info.getCursorFactory().createCursor(new Transaction(this),
                CURSOR_HANDLES.incrementAndGet(), this);
    }

    int modelPropertyId(EntityInfo<?> info, String dbName) {
        Integer id = modelIds.get(info.getDbName() + "." + dbName);
        return id != null ? id : 0;
    }

    /** Called by the Cursor when a put completes: stores the values, returns the object's id. */
    synchronized long putRow(EntityInfo<?> info, long id, Map<Integer, Object> values) {
        int entityId = info.getEntityId();
        TreeMap<Long, Map<Integer, Object>> table = rows.get(entityId);
        long sequence = sequences.getOrDefault(entityId, 0L);
        if (id == 0) {
            id = sequence + 1;
        } else if (!table.containsKey(id)
                && (idFlags.getOrDefault(entityId, 0) & ID_SELF_ASSIGNABLE) == 0
                && id > sequence) {
            throw new IllegalArgumentException("ID is higher or equal to internal ID sequence: " + id
                    + " (vs. " + (sequence + 1) + "). Use ID 0 (zero) to insert new objects.");
        }
        table.put(id, values);
        sequences.put(entityId, Math.max(sequence, id));
        return id;
    }

    synchronized void removeAll(EntityInfo<?> info) {
        int entityId = info.getEntityId();
        rows.get(entityId).clear();
        links.keySet().removeIf(key -> key.startsWith(entityId + "/"));
        for (Map.Entry<String, Set<Long>> e : links.entrySet()) {
            if (relationTargetEntity.get(Integer.parseInt(e.getKey().split("/")[1])) == entityId) {
                e.getValue().clear();
            }
        }
    }

    synchronized void modifyRelations(int sourceEntityId, int relationId, long sourceId,
                                      long[] targetIds, boolean remove) {
        Set<Long> targets = links.computeIfAbsent(sourceEntityId + "/" + relationId + "/" + sourceId,
                key -> new LinkedHashSet<>());
        for (long targetId : targetIds) {
            if (remove) {
                targets.remove(targetId);
            } else {
                targets.add(targetId);
            }
        }
    }

    synchronized List<Long> relationTargets(int sourceEntityId, int relationId, long sourceId) {
        Set<Long> targets = links.get(sourceEntityId + "/" + relationId + "/" + sourceId);
        return targets != null ? new ArrayList<>(targets) : new ArrayList<>();
    }

    /** Reads all objects of an entity in id order, or those with the given ids in that order. */
    synchronized <T> List<T> readAll(EntityInfo<T> info, List<Long> ids) {
        TreeMap<Long, Map<Integer, Object>> table = rows.get(info.getEntityId());
        ArrayList<T> result = new ArrayList<>();
        for (Long id : ids != null ? ids : table.keySet()) {
            Map<Integer, Object> values = table.get(id);
            if (values != null) {
                result.add(read(info, id, values));
            }
        }
        return result;
    }

    private <T> T read(EntityInfo<T> info, long id, Map<Integer, Object> values) {
        try {
            Class<T> type = info.getEntityClass();
            T object = type.getDeclaredConstructor().newInstance();
            for (Property<T> property : info.getAllProperties()) {
                Object value = property.isId ? Long.valueOf(id) : values.get(property.id);
                if (value == null) {
                    continue;
                }
                Field field = type.getDeclaredField(property.name);
                field.setAccessible(true);
                if (field.getType() == int.class || field.getType() == Integer.class) {
                    value = ((Number) value).intValue();
                } else if (field.getType() == long.class || field.getType() == Long.class) {
                    value = ((Number) value).longValue();
                }
                field.set(object, value);
            }
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals("__boxStore")) {
                    field.setAccessible(true);
                    field.set(object, this);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read " + info.getEntityName() + " " + id, e);
        }
    }
}
