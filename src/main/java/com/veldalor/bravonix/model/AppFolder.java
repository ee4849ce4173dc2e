package com.veldalor.bravonix.model;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import java.util.List;

/**
 * Holds a ToMany list of G2App that is saved together with the folder.
 */
@Entity
public class AppFolder {

    public long id;

    public int number;
    public String name;

     /**
      * Built with this folder as owner so changes to the list can be written on put.
      */
     public List<G2App> g2Apps = new ToMany<>(this, AppFolder_.g2Apps);

    // Used to resolve relations
    public transient BoxStore __boxStore;

    public AppFolder(int number, String name) {
        this.number = number;
        this.name = name;
    }

    /**
     * No-argument constructor needed for the store to create instances when reading.
     */
    public AppFolder() {}
}
