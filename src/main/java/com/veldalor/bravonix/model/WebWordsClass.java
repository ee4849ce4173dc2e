/*
 * ObjectBox entity holding an id plus two nullable strings, pkg and appClass.
 */
package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

@Entity
public class WebWordsClass {
  public long id;
  public String pkg;
  public String appClass;

  public WebWordsClass() {
  }

  public WebWordsClass(String appClass) {
    this.appClass = appClass;
  }
}
