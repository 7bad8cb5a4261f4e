/*
 * Gson reads the three strings by their serialized names. ApiClient compares Status without regard
 * to case, and treats a null or empty Data as a server error before it looks at Status.
 */
package com.lanbefen.model;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of every server call: SUCCESS or FAILURE, with an encrypted message and data.
 */
public class ApiResponse {
    @SerializedName("Status")
    private String status;
    @SerializedName("Message")
    private String message;
    @SerializedName("Data")
    private String data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
