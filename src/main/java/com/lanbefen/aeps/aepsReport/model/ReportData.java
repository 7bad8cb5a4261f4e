/*
 * Gson-mapped wrapper whose nested data object holds one bank reference string, read as
 * getData().getBankRrn().
 */
package com.lanbefen.aeps.aepsReport.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportData {

    @SerializedName("data")
    @Expose
    private Payload data;


    public Payload getData() {
        // Null when the JSON has no "data" key.
        return data;
    }

    public class Payload {
        @SerializedName("bankRrn")
        private String bankRrn;

        public String getBankRrn() {
            return bankRrn;
        }
    }
}
