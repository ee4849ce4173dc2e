package com.veldalor.bravonix.model;

/**
 * A file to fetch; retries always starts at 0.
 */
public class Download {
    public String fileName;
    public String url;
    public int retries;

    public Download(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
        this.retries = 0;
    }
}
