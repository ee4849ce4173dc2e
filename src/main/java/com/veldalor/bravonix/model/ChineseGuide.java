package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

/**
 * 해결방법
 *
 * pkg       : 패키지이름
 * seder      : 정렬
 * message    : 메시지
 */

@Entity
public class ChineseGuide {
    /**
     * id is assigned by the store; classes has no note in the header comment.
     */
    public long id;
    public String pkg;
    public String classes;
    public String message;
    public int seder;
}
