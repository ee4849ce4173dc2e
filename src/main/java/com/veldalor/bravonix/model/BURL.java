package com.veldalor.bravonix.model;

/**
 * Plain holder with no Entity annotation, so it is not stored by this model.
 */
public class BURL {
    public int number;
    public String name;
    public int folder;
    public int level_smart;
    public int level_kp;
    public int level_type;
    public String url;

}
