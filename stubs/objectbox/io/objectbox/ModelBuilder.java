/*
 * Stand-in for ObjectBox (io.objectbox:objectbox-java) where its native library cannot load
 * (Linux on Arm: no such build is served). Pure Java; see io.objectbox.BoxStore.
 */
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Records the model (entities, properties, relations with their ids, uids and flags) and writes
 * it as lines of text ("E name id uid flags", "P name type id uid flags", "R name id uid
 * targetId targetUid") that BoxStore reads back. The last ids only matter when a model changes,
 * which this stand-in does not do, so they are accepted and not kept.
 */
public class ModelBuilder {
    private final List<EntityBuilder> entities = new ArrayList<>();

    public EntityBuilder entity(String name) {
        EntityBuilder entity = new EntityBuilder(name);
        entities.add(entity);
        return entity;
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public byte[] build() {
        StringBuilder out = new StringBuilder();
        for (EntityBuilder entity : entities) {
            out.append(entity.text);
        }
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        final String name;
        int id;
        long uid;
        int flags;
        final StringBuilder text = new StringBuilder();
        final List<PropertyBuilder> properties = new ArrayList<>();
        final StringBuilder relations = new StringBuilder();

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public EntityBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            PropertyBuilder property = new PropertyBuilder(name, type);
            properties.add(property);
            return property;
        }

        public EntityBuilder relation(String name, int relationId, long relationUid,
                                      int targetEntityId, long targetEntityUid) {
            relations.append("R ").append(name).append(' ').append(relationId).append(' ')
                    .append(relationUid).append(' ').append(targetEntityId).append(' ')
                    .append(targetEntityUid).append('\n');
            return this;
        }

        public ModelBuilder entityDone() {
            text.append("E ").append(name).append(' ').append(id).append(' ').append(uid)
                    .append(' ').append(flags).append('\n');
            for (PropertyBuilder p : properties) {
                text.append("P ").append(p.name).append(' ').append(p.type).append(' ').append(p.id)
                        .append(' ').append(p.uid).append(' ').append(p.flags).append('\n');
            }
            text.append(relations);
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        final String name;
        final int type;
        int id;
        long uid;
        int flags;

        PropertyBuilder(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            this.uid = uid;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}
