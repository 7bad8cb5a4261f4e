/*
 * Gson fills the four fields from the server's member list by their serialized names, and toString
 * gives the label a picker shows. The setters let an entry be built by hand.
 */
package com.lanbefen.member;

import com.google.gson.annotations.SerializedName;

/**
 * A member of the signed-in user's downline, as the member pickers list it.
 */
public class MemberListEntry {
    @SerializedName("UserId")
    private int userId;
    @SerializedName("Name")
    private String name;
    @SerializedName("OutletName")
    private String outletName;
    @SerializedName("MobileNo")
    private String mobileNo;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    @Override
    public String toString() {
        // The label leaves out the outlet name and user id; trim only strips spaces at the two
        // ends, so a name "Shop" and number "12345" give "Shop 12345".
        return (name + " " + mobileNo).trim();
    }
}
