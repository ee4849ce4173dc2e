/*
 * Store record with a store-assigned id and one string field, pkg.
 */
package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

@Entity
public class SpecialBlockPkg {
    public long id;
    public String pkg;
}
