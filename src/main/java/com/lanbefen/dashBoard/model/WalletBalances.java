/*
 * Gson target for three wallet balances, each with its status. Every balance getter returns text
 * with two decimals, and every status getter returns the parsed string unchanged.
 */
package com.lanbefen.dashBoard.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's wallets: main, DMR and AEPS, each with its status.
 */
public class WalletBalances {
    @SerializedName("MainBalance")
    private double mainBalance;
    @SerializedName("MainStatus")
    private String mainStatus;
    @SerializedName("DmrBalance")
    private double dmrBalance;
    @SerializedName("DmrStatus")
    private String dmrStatus;
    @SerializedName("AepsBalance")
    private double aepsBalance;
    @SerializedName("AepsStatus")
    private String aepsStatus;

    /**
     * Example: 1500 becomes "1500.00". A missing balance key leaves 0.0 and shows "0.00", and a
     * missing status key leaves null. Formatting follows the default locale.
     */
    public String getMainBalance() {
        return String.format("%.2f", mainBalance);
    }

    public String getMainStatus() {
        return mainStatus;
    }

    public String getDmrBalance() {
        return String.format("%.2f", dmrBalance);
    }

    public String getDmrStatus() {
        return dmrStatus;
    }

    public String getAepsBalance() {
        return String.format("%.2f", aepsBalance);
    }

    public String getAepsStatus() {
        return aepsStatus;
    }
}
