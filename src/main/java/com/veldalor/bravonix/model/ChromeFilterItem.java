package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

/**
 * Stored entity with one string field besides the id.
 */
@Entity
public class ChromeFilterItem {
    public long id;

    public String url;
}
