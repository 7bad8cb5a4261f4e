/*
 * Every method returns void, so results reach the screen through its own callbacks, not through
 * return values.
 */
package com.lanbefen.updateSliderImages;

import com.lanbefen.updateSliderImages.model.SliderImage;

import java.io.File;

/**
 * What the slider screens ask of their presenter.
 */
public interface SliderImagesContract {
    void loadSliderImages();

    void deleteSlider(SliderImage image);

    void uploadSliderImage(File file);

    void showError(String error);

    void checkUpload();
}
