package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

/**
 * Stored package entry with a name and two int settings.
 */
@Entity
public class KSPackage {

    public long id;

    public String name;

    public int toChrome;

    public int level;
}
