/*
 * Handles profile photo uploads for UserProfileView. uploadCheck validates the captured file and
 * asks the view to confirm. uploadImage hands the file to a new PhotoUploader with this presenter
 * as its callback. The uploader's replies are decrypted with CryptoHelper before they reach the
 * view, and any exception while handling a reply becomes a fixed status message shown through
 * showMessage.
 */
package com.lanbefen.userProfile;

import com.google.gson.Gson;

import com.lanbefen.crypto.CryptoHelper;
import com.lanbefen.logging.Logger;
import com.lanbefen.userProfile.model.ProfileUpdateStatus;
import com.lanbefen.userProfile.upload.PhotoUploader;
import com.lanbefen.userProfile.upload.ProfileUploadListener;
import com.lanbefen.common.Validator;

import java.io.File;

public class UserProfilePresenter implements ProfileUploadListener{

    private UserProfileView view;
    private Validator validator;
    private Logger logger;

    public UserProfilePresenter(UserProfileView view) {
        this.view = view;
        validator = new Validator();
        logger = new Logger();
    }

    public void uploadCheck() {
        // The file is read from the view at call time, so the check uses whatever onActivityResult
        // last stored.
        if (!validator.isValid(view.getCapturedFile())){
            view.showError("Please upload at least one document");
            return;
        }
        view.showConfirmDialog();
    }

    public void uploadImage(File capturedFile) {
        logger.log("CapturedImage", capturedFile.getName());
        PhotoUploader uploader = new PhotoUploader();
        // callback is set before the upload starts, because the uploader reports only through it.
        uploader.callback = this;
        uploader.uploadImage(capturedFile);
    }

    @Override
    public void showError(String error) {
        view.showError(error);
    }

    @Override
    public void onUploadSuccess(String success, String profileUploadResult) {
        try {
            logger.log("UploadProfilePicture", success + " :- ");
            String decryptedData = new CryptoHelper().decrypt(success);
            // Both strings arrive encrypted. The first decrypts to JSON for ProfileUpdateStatus,
            // and the second decrypts to the text shown in the result dialog.
            String decryptedResult = new CryptoHelper().decrypt(profileUploadResult);
            ProfileUpdateStatus status = new Gson().fromJson(decryptedData, ProfileUpdateStatus.class);
            logger.log("UploadProfilePicture", status + " :- ");
            view.showUploadResult(status,decryptedResult);
        } catch (Exception e) {
            e.printStackTrace();
            view.showMessage("Unable to fetch/receive document upload status");
        }
    }

    @Override
    public void onUploadFailure(String failure) {
        try {
            logger.log("UploadProfilePicture", failure + " :- ");
            String decryptedData = new CryptoHelper().decrypt(failure);
            logger.log("UploadProfilePicture", decryptedData + " :- ");
            // The decrypted failure text itself is shown as the error.
            view.showError(decryptedData);
        } catch (Exception e) {
            e.printStackTrace();
            view.showMessage("Unable to fetch/receive document upload status");
        }
    }
}
