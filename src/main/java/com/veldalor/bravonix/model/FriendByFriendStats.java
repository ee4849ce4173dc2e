package com.veldalor.bravonix.model;

/**
 * Counts and connections for a single date string.
 */
public class FriendByFriendStats {
    public int count;
    public String date;
    public int connections;
}
