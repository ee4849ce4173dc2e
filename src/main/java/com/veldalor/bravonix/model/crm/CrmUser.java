/*
 * Plain holder for a user's id, name, email, password, status and rank.
 */
package com.veldalor.bravonix.model.crm;

/**
 * User account
 */
public class CrmUser {

    public String id;
    public String fullName;
    public String email;
    public String password;
    public String status;
    public Integer rank;
}
