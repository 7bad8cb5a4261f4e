package com.lanbefen.updateSliderImages.service;

import com.lanbefen.crypto.AesKeyProvider;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.Logger;
import com.lanbefen.network.NetworkApi;
import com.lanbefen.common.Messages;
import com.lanbefen.network.ResponseChecker;
import com.lanbefen.network.ResponseHandler;

import g.a0;
import g.v;

import i.b_2;
import i.d_2;
import i.r;

import java.io.File;

/**
 * Wraps the three slider endpoints. Each call answers asynchronously through callback, which must
 * be set before calling because the handlers never check it for null.
 */
public class SliderImageService {
    private ResponseChecker responseHandler;
    /**
     * One logger per service instance; status and body are logged before routing.
     */
    private Logger logger = new Logger();
    public SliderImagesCallback callback = null;

    public void uploadImage(File file) {
        NetworkApi api =
                NetworkApi.Holder.create(NetworkApi.class);
        // The file is always sent as image/jpeg, whatever its extension.
        a0 requestBody = a0.a(file, v.b("image/jpeg"));
        api.uploadImage(new AesKeyProvider().getKey().trim(), requestBody)
                .a(new d_2<ApiResponse>() {
                    @Override
                    public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                        // A new handler is made per response. A response it rejects goes to
                        // showError with the handler's message, and the status is never read.
                        responseHandler = new ResponseHandler();
                        if (!responseHandler.isSuccessful(response)) {
                            callback.showError(responseHandler.getErrorMessage());
                            return;
                        }
                        logger.log("Response Status", response.a().getStatus());
                        logger.log("Response Body", response.a().getBody());
                        // The status match ignores case, so "success" and "SUCCESS" both route to
                        // onUploadSuccess. Any status other than SUCCESS or FAILURE gets the
                        // generic error.
                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS")) {
                            callback.onUploadSuccess(response.a().getBody());
                        } else if (response.a().getStatus().equalsIgnoreCase("FAILURE")) {
                            callback.onUploadFailure(response.a().getBody());
                        } else {
                            callback.showError(Messages.GENERIC_ERROR);
                        }
                    }

                    @Override
                    public void a(b_2<ApiResponse> call, Throwable t) {
                        // Transport failures log the throwable's message and always show the
                        // network error, never the body callbacks.
                        logger.log("onFailure", t.getMessage());
                        callback.showError(Messages.NETWORK_ERROR);
                    }
                });
    }

    /**
     * The presenter passes its encrypted request in as templateId; this method forwards it
     * unchanged with the key.
     */
    public void deleteSliderImage(String templateId, String aesKey) {
        NetworkApi
                .Holder
                .create(NetworkApi.class)
                .deleteSliderImage(templateId, aesKey)
                .a(new d_2<ApiResponse>() {
                    @Override
                    public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                        responseHandler = new ResponseHandler();
                        if (!responseHandler.isSuccessful(response)) {
                            callback.showError(responseHandler.getErrorMessage());
                            return;
                        }
                        logger.log("Response Status", response.a().getStatus());
                        logger.log("Response Body", response.a().getBody());
                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS")) {
                            callback.onDeleteSuccess(response.a().getBody());
                        } else if (response.a().getStatus().equalsIgnoreCase("FAILURE")) {
                            callback.onDeleteFailure(response.a().getBody());
                        } else {
                            callback.showError(Messages.GENERIC_ERROR);
                        }
                    }

                    @Override
                    public void a(b_2<ApiResponse> call, Throwable t) {
                        logger.log("onFailure", t.getMessage());
                        callback.showError(Messages.NETWORK_ERROR);
                    }
                });
    }

    /**
     * Same routing as deleteSliderImage, but to the fetch callbacks.
     */
    public void fetchSliderImages(String templateId, String aesKey) {
        NetworkApi
                .Holder
                .create(NetworkApi.class)
                .fetchSliderImages(templateId, aesKey)
                .a(new d_2<ApiResponse>() {
                    @Override
                    public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                        responseHandler = new ResponseHandler();
                        if (!responseHandler.isSuccessful(response)) {
                            callback.showError(responseHandler.getErrorMessage());
                            return;
                        }
                        logger.log("Response Status", response.a().getStatus());
                        logger.log("Response Body", response.a().getBody());
                        if (response.a().getStatus().equalsIgnoreCase("SUCCESS")) {
                            callback.onFetchSlidersSuccess(response.a().getBody());
                        } else if (response.a().getStatus().equalsIgnoreCase("FAILURE")) {
                            callback.onFetchSlidersFailure(response.a().getBody());
                        } else {
                            callback.showError(Messages.GENERIC_ERROR);
                        }
                    }

                    @Override
                    public void a(b_2<ApiResponse> call, Throwable t) {
                        logger.log("onFailure", t.getMessage());
                        callback.showError(Messages.NETWORK_ERROR);
                    }
                });
    }

}
