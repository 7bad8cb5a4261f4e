/*
 * Gson model holding only ImageUrl; the field stays null when the reply lacks that key.
 */
package com.lanbefen.userProfile.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's record of an uploaded profile photo.
 */
public class ProfileUpdateStatus {
    @SerializedName("ImageUrl")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
