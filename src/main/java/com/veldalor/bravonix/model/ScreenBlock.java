package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

/**
 * Field names must match the ScreenBlock properties in MyObjectBox, x_1 through rotation with ids
 * 4 to 11.
 */
@Entity
public class ScreenBlock {
    public long id;
    public String pkg;
    public String cls;

    public int x_1;
    public int x_2;

    public int y_1;
    public int y_2;

    public int level;
    //חסימת עברית
    public int heb;

    //לא למחוק check box ברקע לבן
    public int white;

    /**
     * Ints default to 0, so a block saved without these fields stores zeros.
     */
    public int rotation;
}
