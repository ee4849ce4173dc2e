package com.veldalor.bravonix.model.crm;

/**
 * Server response with user info and token
 */
public class CrmUserToken {

    public String access_token;
    public CrmUser user;
}
