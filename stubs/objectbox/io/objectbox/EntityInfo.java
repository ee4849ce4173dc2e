/*
 * Stand-in for ObjectBox (io.objectbox:objectbox-java) where its native library cannot load
 * (Linux on Arm: no such build is served). Pure Java; see io.objectbox.BoxStore.
 */
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.io.Serializable;

/** Meta data of one entity, implemented by the generated {@code Entity_} classes. */
public interface EntityInfo<T> extends Serializable {
    String getEntityName();

    String getDbName();

    Class<T> getEntityClass();

    int getEntityId();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
