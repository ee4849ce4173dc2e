package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

/**
 * Stored app record; all texts are nullable, all numbers default to 0.
 */
@Entity
public class G2App {
    public long id;

    public String name;
    public String text;
    public String logo;
    public String screen;
    public String download;
    public String date;
    public String lastUpdate;
    public String version;
    public String size;
    public String pkg;

    public int level_kp;
    public int level_smart;
    public int level_type;
    public int folder;
    public int home;
    public int free;
    public int personal;
}
