/*
 * ObjectBox entity holding one package name string under a long id.
 */
package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

@Entity
public class WebViewWL {
    public long id;
    public String pkg;

    public WebViewWL(String pkg) {
        this.pkg = pkg;
    }

    public WebViewWL() {
    }
}
