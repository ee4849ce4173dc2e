/*
 * Wraps a single URL string field, with no behaviour.
 */
package com.veldalor.bravonix.model;

public class ksURL {

    public String url;
}
