/*
 * Plain holder of three public int values with no logic of its own.
 */
package com.veldalor.bravonix.model;

public class UserFolders {
    public int news;
    public int shopping;
    public int browser_level;
}
