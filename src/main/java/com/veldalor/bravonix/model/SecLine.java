/*
 * Holds one SecLine record for the store. The id field is the store key: it stays 0 for a new
 * object and is set by SecLineCursor.put. The other public fields are saved as strings and ints,
 * and null strings are left unset.
 */
package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

@Entity
public class SecLine {
    public long id;
    public String pkg;
    public String cls;
    public String words;
    public int withSpaces;
    public int needTwice;
    public int exact;
    public int shopping;
    public int news;
    public int level_kp;
    public int level_magen;
    public int level_type;
    public int white;
    public int text;
    public int web;
    public int Is10MinBlock;
    public int special_block;
    public int screen;
    public int to_search;
    public String id_user;
    public String type_event;
    public String block_msg;
    public String auto_click;
    public int toChrome;
}
