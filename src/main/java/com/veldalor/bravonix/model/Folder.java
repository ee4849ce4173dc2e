package com.veldalor.bravonix.model;

import java.util.List;

/**
 * A named, numbered group of BURL entries.
 */
public class Folder {
    public String name;
    public List<BURL> burls;
    public int number;
}
