/*
 * Store record holding a store-assigned id and one int, chatId.
 */
package com.veldalor.bravonix.model;

import io.objectbox.annotation.Entity;

@Entity
public class TelegramFilterItem {
    public long id;
    public int chatId;
}
