package com.veldalor.bravonix.model;

/**
 * Plain holder with public fields; the constructor stores its arguments as given, nulls included.
 */
public class LogEntry {
    public String Type;
    public String Subtype;
    public String Beforeset;
    public String Afterset;

    /**
     *
     * @param type Type of log entry
     * @param subtype Subtype of log entry
     * @param beforeset Before value
     * @param afterset After value
     */
    public LogEntry(String type, String subtype, String beforeset, String afterset) {
        this.Type = type;
        this.Subtype = subtype;
        this.Beforeset = beforeset;
        this.Afterset = afterset;
    }

    /**
     * The empty constructor leaves all four fields null, for code that builds an instance before
     * setting fields.
     */
    public LogEntry() {
    }
}
