/*
 * Gson target for one report row, filled from the OperatorID, OperatorName, Count and Amount keys.
 * The getters return the parsed values unchanged.
 */
package com.lanbefen.dashBoard.model;

import com.google.gson.annotations.SerializedName;

/**
 * One operator's recharges of a status: how many, and for how much.
 */
public class RechargeReportItem {
    @SerializedName("OperatorID")
    private int operatorId;
    @SerializedName("OperatorName")
    private String operatorName;
    @SerializedName("Count")
    private int count;
    @SerializedName("Amount")
    private double amount;

    public int getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returned as a raw double, unlike the balances in WalletBalances and CommissionBalance, so
     * callers do their own formatting.
     */
    public double getAmount() {
        return amount;
    }
}
