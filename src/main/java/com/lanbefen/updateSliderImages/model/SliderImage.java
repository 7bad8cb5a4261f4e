/*
 * Gson model of a slider image reply: each field is filled from the JSON key named in its
 * SerializedName, and the getters only return those values.
 */
package com.lanbefen.updateSliderImages.model;

import com.google.gson.annotations.SerializedName;

/**
 * One uploaded slider image: its ids, its path under the image base URL, and, in an upload's
 * reply, the server's text.
 */
public class SliderImage {
    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("PublicTemplateID")
    private String templateId;
    @SerializedName("ImageUrl")
    private String imageUrl;
    @SerializedName("Data")
    private String data;

    public int getId() {
        return id;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getData() {
        return data;
    }
}
