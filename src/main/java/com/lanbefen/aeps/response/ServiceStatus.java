/*
 * Gson model of a service-availability reply whose getters each replace a missing value with a
 * default instead of returning null.
 */
package com.lanbefen.aeps.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceStatus {

    @SerializedName("IsServiceActive")
    @Expose
    private Boolean serviceActive;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Charge")
    @Expose
    private Double charge;

    public Double getCharge() {
        // An absent Charge reads as 0.0, since the int literal widens to double.
        return charge == null ? 0 : charge;
    }

    public Boolean getServiceActive() {
        // A missing IsServiceActive counts as inactive.
        return serviceActive == null ? false : serviceActive;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }
}
