/*
 * Implementers must provide all three methods; the two parameters of onUploadSuccess are
 * positional, so the message comes first and the data second.
 */
package com.lanbefen.userProfile.upload;

/**
 * Gets the outcome of a PhotoUploader upload: the reply's encrypted message and data on SUCCESS,
 * its message on FAILURE, or an error text.
 */
public interface ProfileUploadListener {
    void showError(String error);

    void onUploadSuccess(String success, String profileUploadResult);

    void onUploadFailure(String failure);
}
