package com.veldalor.bravonix.model;

/**
 * Event carrying a chat's name and id and a user name.
 */
public class EventTelegramBlock {
    public String chatName;
    public long chatId;
    public String userName;

    public EventTelegramBlock(String chatName, long chatId, String userName) {
        this.chatName = chatName;
        this.chatId = chatId;
        this.userName = userName;
    }
}
