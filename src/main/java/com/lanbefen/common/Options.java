/*
 * Each role's list is the list of the role above it with its first entry dropped, except
 * retailers, who may create only retailers.
 */
package com.lanbefen.common;

/**
 * The user types a signed-in role may create, as the add-user form lists them.
 */
public class Options {
    public static final String[] adminTypes = {"Super Distributor", "Distributor", "Retailer", "API User"};
    public static final String[] superDistributorTypes = {"Distributor", "Retailer", "API User"};
    public static final String[] distributorTypes = {"Retailer", "API User"};
    public static final String[] retailerTypes = {"Retailer"};
}
