package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

/**
 * Stored entity with three optional strings; a null string is not written.
 */
@Entity
public class AppWords {
    public long id;
    public String pkg;
    public String words;
    public String wordClass;
}
