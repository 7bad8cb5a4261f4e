/*
 * Implementers supply seven methods: a success and a failure hook for each of fetch, delete and
 * upload, plus showError. Every hook receives one String.
 */
package com.lanbefen.updateSliderImages.service;

/**
 * Gets the replies of SliderImageService's calls, still encrypted, or an error text.
 */
public interface SliderImagesCallback {
    void showError(String error);

    void onFetchSlidersSuccess(String body);

    void onFetchSlidersFailure(String error);

    void onDeleteSuccess(String message);

    void onDeleteFailure(String error);

    void onUploadSuccess(String body);

    void onUploadFailure(String error);
}
