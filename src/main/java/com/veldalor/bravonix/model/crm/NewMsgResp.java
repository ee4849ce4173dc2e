package com.veldalor.bravonix.model.crm;

/**
 * Check if have any responses our given message
 */
public class NewMsgResp {

    public boolean newResponce;
}
