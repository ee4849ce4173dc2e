package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

/**
 * Stored entity; int fields are always written, zero included.
 */
@Entity
public class BlockName {
    public long id;
    public String name;
    public int Is10MinBlock;
    public int exact;
}
