/*
 * Keeps the signed-in user and the current screen flow in static fields, so every screen reads and
 * writes the same values with no instance to pass around. Nothing here resets them; each value
 * lasts until some screen overwrites it or the process ends.
 */
package com.lanbefen.common;

import com.lanbefen.launcher.AepsTransactionResult;

/**
 * What the app knows of the signed-in user and the current screen flow, shared by every screen.
 * Sign-in fills the user's part; the balance fetch keeps the balances current.
 */
public class Session {
    /**
     * 0 until sign-in fills it. The balance request report compares it with a request's ParentID
     * to decide whether the request can be answered.
     */
    public static int userId;
    public static String userName;
    public static String userRole;
    public static String email;
    /**
     * Also overwritten by the mobile number change screen when its reply arrives.
     */
    public static String mobile;
    /** The key data the server issued at sign-in; every request carries it. */
    public static String keyData;
    /** Photo path, appended to ApiConfig.imageBaseUrl. */
    public static String profileImageUrl;

    /** The main (recharge) wallet, shown as "BAL". */
    public static double mainBalance;
    /** The DMR/DMT wallet. */
    public static double dmrBalance;
    public static double commissionBalance;
    public static double cashBalance;

    /** The page MasterFragmentManagerActivity shows. */
    public static String viewPagerName;
    /** The service whose operators the operator page lists: Prepaid, DTH, Postpaid or Electricity. */
    public static String serviceType;
    public static String operatorName;
    public static String prepaidOperatorId;
    public static String dthOperatorId;
    public static String postpaidOperatorId;
    public static String electricityOperatorId;

    /** The latest notification text, shown in the pager screens' marquee. */
    public static String notification;
    public static String deviceId;
    /** The fingerprint capture of the AEPS transaction under way. */
    public static AepsTransactionResult aepsResult;
}
