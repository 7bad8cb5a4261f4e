/*
 * Gson sets the two primitive balances, which stay 0.0 when the reply lacks them, and the getters
 * box them into Double.
 */
package com.lanbefen.model;

import com.google.gson.annotations.SerializedName;

/**
 * The wallet balances of one user.
 */
public class AccountBalance {
    @SerializedName("MainBalance")
    private double mainBalance;
    @SerializedName("DmrBalance")
    private double dmrBalance;

    public Double getMainBalance() {
        return mainBalance;
    }

    public Double getDmrBalance() {
        return dmrBalance;
    }
}
