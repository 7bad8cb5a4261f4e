/*
 * A mutable holder filled through setters, with every value at 0 until set. The size is a whole
 * number of kilobytes, so whoever sets it must round any fraction.
 */
package com.lanbefen.updateSliderImages.model;

/**
 * The width, height and size of a picked image.
 */
public class ImageInfo {
    private int width;
    private int height;
    private int sizeInKb;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSizeInKb() {
        return sizeInKb;
    }

    public void setSizeInKb(int sizeInKb) {
        this.sizeInKb = sizeInKb;
    }
}
