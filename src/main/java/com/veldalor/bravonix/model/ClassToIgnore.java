package com.veldalor.bravonix.model;

/**
 * Tracks a class to skip in a package, with a remaining count.
 */
public class ClassToIgnore {
    public String pkg;
    public String cls;
    public int timesLeft;

    public ClassToIgnore(String pkg, String cls, int timesLeft) {
        this.pkg = pkg;
        this.cls = cls;
        this.timesLeft = timesLeft;
    }
}
