/*
 * Gson model of the identifiers a request reply returns: a numeric user id and two string
 * references, each read through a getter.
 */
package com.lanbefen.aeps.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestInfo {

    /**
     * Boxed Integer, so getUserId() returns null when UserId is absent.
     */
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    @SerializedName("UniqueRefNo")
    @Expose
    private String uniqueRefNo;
    @SerializedName("RequestId")
    @Expose
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public String getUniqueRefNo() {
        return uniqueRefNo;
    }

    public Integer getUserId() {
        return userId;
    }
}
