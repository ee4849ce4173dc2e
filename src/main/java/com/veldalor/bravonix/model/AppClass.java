package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

/**
 * Stored by ObjectBox; id is assigned by the store when a put sees zero.
 */
@Entity
public class AppClass {
    public long id;
    public String pkg;
    public String appClass;

}
