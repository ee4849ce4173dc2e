/*
 * ObjectBox entity storing a words string together with eight int fields and a long id.
 */
package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

@Entity
public class WebWords {
    public long id;
    public int exact;
    public int allClasses;
    public int news;
    public int shopping;
    public int text;
    public int withSpaces;
    public int whiteWord;
    public int needTwice;
    public String words;
}
