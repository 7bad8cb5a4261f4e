/*
 * Gson fills one state from StateID and StateName. toString returns the name, which ArrayAdapter
 * shows as the row text.
 */
package com.lanbefen.activation;

import com.google.gson.annotations.SerializedName;

/**
 * One state of the server's list; the add-user form suggests it by name.
 */
public class StateItem {
    @SerializedName("StateID")
    private Integer id;
    @SerializedName("StateName")
    private String name;

    public Integer getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
