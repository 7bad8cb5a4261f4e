/*
 * Keeps list errors apart from upload errors and dialogs, and lets the logic pull the chosen file
 * through getSelectedFile instead of receiving it.
 */
package com.lanbefen.updateSliderImages;

import com.lanbefen.updateSliderImages.model.SliderImage;

import java.io.File;
import java.util.ArrayList;

/**
 * Callbacks the slider logic uses to drive the upload screen.
 */
public interface SliderImagesView {
    void showErrorDialog(String message);
    File getSelectedFile();
    void showError(String message);
    void showUploadSuccess();
    void showSliders(ArrayList<SliderImage> list);
    void confirmUpload();
    void showListError(String message);
}
