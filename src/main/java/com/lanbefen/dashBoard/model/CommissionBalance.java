/*
 * Gson target for a commission reply. The Commission and CommissionStatus keys fill the two
 * fields.
 */
package com.lanbefen.dashBoard.model;

import com.google.gson.annotations.SerializedName;

/**
 * The commission the signed-in user earned today.
 */
public class CommissionBalance {
    @SerializedName("Commission")
    private double commission;
    @SerializedName("CommissionStatus")
    private String commissionStatus;

    /**
     * Formats with two decimals in the default locale: 12.5 becomes "12.50", and a missing
     * Commission key leaves 0.0, giving "0.00".
     */
    public String getCommission() {
        return String.format("%.2f", commission);
    }

    public String getCommissionStatus() {
        return commissionStatus;
    }
}
