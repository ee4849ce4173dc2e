package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

/**
 * 중국제작회사
 *
 * name       : 회사이름
 */

@Entity
public class ChineseDevice {
    public long id;
    public String name;
}
