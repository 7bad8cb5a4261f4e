/*
 * Gives each role string a name so role checks compare against one constant. The four creatable
 * type strings equal the entries listed in Options.
 */
package com.lanbefen.common;

/**
 * The role strings the server gives a user.
 */
public class UserRole {
    public static final String ADMIN = "Admin";
    public static final String SUPER_DISTRIBUTOR = "Super Distributor";
    public static final String DISTRIBUTOR = "Distributor";
    public static final String RETAILER = "Retailer";
    public static final String API_USER = "API User";
    public static final String CUSTOMER = "Customer";
    public static final String FOS = "FOS";
    public static final String SENIOR_FOS = "Senior FOS";
    public static final String HEAD_FOS = "Head FOS";
}
