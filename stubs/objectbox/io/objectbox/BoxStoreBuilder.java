/*
 * Stand-in for ObjectBox (io.objectbox:objectbox-java) where its native library cannot load
 * (Linux on Arm: no such build is served). Pure Java; see io.objectbox.BoxStore.
 */
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

/** Collects the model bytes, the entities and the Android context, then builds the store. */
public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    Object context;

    public BoxStoreBuilder(byte[] model) {
        if (model == null) {
            throw new IllegalArgumentException("Model may not be null");
        }
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfoList.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
