/*
 * Stand-in for ObjectBox (io.objectbox:objectbox-java) where its native library cannot load
 * (Linux on Arm: no such build is served). Pure Java; see io.objectbox.BoxStore.
 */
package io.objectbox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the model bytes, the entities and the Android context, then builds the store, whose
 * directory (files/objectbox/objectbox, as the real builder names it) is only created and locked.
 */
public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();
    Object context;
    File directory;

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
        if (context != null) {
            try {
                File filesDir = (File) context.getClass().getMethod("getFilesDir").invoke(context);
                directory = new File(new File(filesDir, "objectbox"), "objectbox");
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not init with given Android context", e);
            }
            directory.mkdirs();
        }
        return new BoxStore(this);
    }
}
