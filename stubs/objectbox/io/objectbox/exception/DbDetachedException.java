/*
 * Stand-in for ObjectBox (io.objectbox:objectbox-java) where its native library cannot load
 * (Linux on Arm: no such build is served). Pure Java; see io.objectbox.BoxStore.
 */
package io.objectbox.exception;

/** Thrown when a relation of an object that no store has attached is resolved. */
public class DbDetachedException extends RuntimeException {
    public DbDetachedException(String message) {
        super(message);
    }
}
