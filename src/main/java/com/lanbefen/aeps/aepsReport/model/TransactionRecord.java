/*
 * Read-only Gson model of one transaction row in a report, mapping capitalized JSON keys such as
 * STATUS and DOC to balance, amount, commission and text fields that are read only through
 * getters.
 */
package com.lanbefen.aeps.aepsReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionRecord {

    /**
     * Balances and amounts are boxed Doubles, so a missing key leaves null rather than zero, and
     * callers must check before unboxing.
     */
    @SerializedName("OpeningBalance")
    @Expose
    private Double openingBalance;
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("RetailerCommission")
    @Expose
    private Double retailerCommission;
    @SerializedName("STATUS")
    @Expose
    private String status;
    /**
     * Kept as the raw JSON string; no parsing happens here.
     */
    @SerializedName("DOC")
    @Expose
    private String doc;
    @SerializedName("NetAmount")
    @Expose
    private Double netAmount;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Response")
    @Expose
    private String response;
    @SerializedName("ClosingBalance")
    @Expose
    private Double closingBalance;


    public Double getAmount() {
        return amount;
    }

    public Double getClosingBalance() {
        return closingBalance;
    }

    public String getDoc() {
        return doc;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public Double getOpeningBalance() {
        return openingBalance;
    }

    public String getResponse() {
        return response;
    }

    public Double getRetailerCommission() {
        return retailerCommission;
    }

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }
}
