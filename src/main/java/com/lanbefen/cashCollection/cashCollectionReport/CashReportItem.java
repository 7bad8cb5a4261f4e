/*
 * Holds one row of the cash collection report, as Gson fills it from the reply's keys, and formats
 * it for the list.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import com.google.gson.annotations.SerializedName;

/**
 * One cash collection: the member it was collected from, the amount and the remark.
 */
public class CashReportItem {
    @SerializedName("Date")
    private String date;
    @SerializedName("MemberName")
    private String memberName;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("Remark")
    private String remark;

    @Override
    public String toString() {
        // The amount always shows two decimals, so 1500 gives "Rs 1500.00". A string key missing
        // from the reply shows as "null".
        return date + "\n" + memberName + "  Rs " + String.format("%.2f", amount) + "\n" + remark;
    }
}
