/*
 * Gson target for a decrypted bill lookup reply, holding its status, customer name, amount and due
 * date as strings that callers read through getters.
 */
package com.lanbefen.recharge.electricity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElectricityBill
{
    /**
     * Status is filled from any of three key spellings.
     */
    @SerializedName(value = "Status", alternate = {"STATUS", "status"})
    @Expose
    private String status;

    @SerializedName("CustomerName")
    @Expose
    private String customerName;

    @SerializedName("Billamount")
    @Expose
    private String billAmount;

    @SerializedName("Duedate")
    @Expose
    private String dueDate;

    public String getBillAmount()
    {
        return billAmount;
    }

    public String getCustomerName()
    {
        return customerName;
    }

    public String getDueDate()
    {
        return dueDate;
    }

    public String getStatus()
    {
        return status;
    }
}
