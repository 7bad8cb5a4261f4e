/*
 * These are the calls UserProfilePresenter makes on its screen: confirmation, upload result,
 * errors, messages and access to the captured file.
 */
package com.lanbefen.userProfile;

import com.lanbefen.userProfile.model.ProfileUpdateStatus;

import java.io.File;

public interface UserProfileView {
    void showConfirmDialog();
    void showUploadResult(ProfileUpdateStatus status, String message);
    void showError(String message);
    void showMessage(String message);
    File getCapturedFile();
    void onUpdateSuccess(String message);
}
