/*
 * Runs three slider-image network calls through NetworkApi's Retrofit instance: a JPEG upload, a
 * delete and a list fetch. Each call is enqueued, so its reply arrives asynchronously. A response
 * that ResponseChecker rejects is reported through callback.showError. An accepted response is
 * routed by its status field: "SUCCESS" or "FAILURE", in any letter case, goes to the matching
 * success or failure callback with the body's data string, and any other status gives the generic
 * error. Transport failures give Messages.NETWORK_ERROR, and the caller must set callback before
 * calling any method.
 */
package com.lanbefen.updateSliderImages.service;

import com.lanbefen.crypto.AesKeyProvider;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.Logger;
import com.lanbefen.network.NetworkApi;
import com.lanbefen.common.Messages;
import com.lanbefen.network.ResponseChecker;
import com.lanbefen.network.ResponseHandler;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;

public class SliderImageService {
    /**
     * This field is replaced with a new ResponseHandler on every response. It therefore holds only
     * the most recent reply's state, and all three calls share it.
     */
    private ResponseChecker responseHandler;
    private Logger logger = new Logger();
    /**
     * The field is public so the caller can assign it. It is read only inside the response
     * handlers, so it must be non-null by the time a reply arrives.
     */
    public SliderImagesCallback callback = null;

    public void uploadImage(File file) {
        NetworkApi api =
                NetworkApi.retrofit.create(NetworkApi.class);
        // The file is labelled image/jpeg whatever its real format. The trimmed AES key goes as
        // the first argument of the upload call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        api.uploadSliderImage(new AesKeyProvider().getKey().trim(), requestBody)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        responseHandler = new ResponseHandler();
                        // The error message comes from the same handler that judged the response,
                        // which is why the handler is created just before this check.
                        if (!responseHandler.isSuccessful(response)) {
                            callback.showError(responseHandler.getErrorMessage());
                            return;
                        }
                        logger.log("Response Status", response.body().getStatus());
                        logger.log("Response Body", response.body().getData());
                        // Because equalsIgnoreCase is used, "success" or "Success" also takes this
                        // branch. The data string is passed on exactly as received, and the
                        // callback decrypts it.
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                            callback.onUploadSuccess(response.body().getData());
                        } else if (response.body().getStatus().equalsIgnoreCase("FAILURE")) {
                            callback.onUploadFailure(response.body().getData());
                        } else {
                            callback.showError(Messages.GENERIC_ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        // This runs when no HTTP response was obtained at all. The throwable's
                        // message is only logged, and the user sees the fixed network message.
                        logger.log("onFailure", t.getMessage());
                        callback.showError(Messages.NETWORK_ERROR);
                    }
                });
    }

    /**
     * The presenter passes its encrypted request in; this method forwards it unchanged with the
     * key.
     */
    public void deleteSliderImage(String request, String aesKey) {
        NetworkApi
                .retrofit
                .create(NetworkApi.class)
                .deleteImage(request, aesKey)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        responseHandler = new ResponseHandler();
                        if (!responseHandler.isSuccessful(response)) {
                            callback.showError(responseHandler.getErrorMessage());
                            return;
                        }
                        logger.log("Response Status", response.body().getStatus());
                        logger.log("Response Body", response.body().getData());
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                            callback.onDeleteSuccess(response.body().getData());
                        } else if (response.body().getStatus().equalsIgnoreCase("FAILURE")) {
                            callback.onDeleteFailure(response.body().getData());
                        } else {
                            callback.showError(Messages.GENERIC_ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        logger.log("onFailure", t.getMessage());
                        callback.showError(Messages.NETWORK_ERROR);
                    }
                });
    }

    /**
     * The request string and key are passed unchanged to selectSlider, and the resulting list
     * arrives through onFetchSlidersSuccess.
     */
    public void fetchSliderImages(String request, String aesKey) {
        NetworkApi
                .retrofit
                .create(NetworkApi.class)
                .selectSlider(request, aesKey)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        responseHandler = new ResponseHandler();
                        if (!responseHandler.isSuccessful(response)) {
                            callback.showError(responseHandler.getErrorMessage());
                            return;
                        }
                        logger.log("Response Status", response.body().getStatus());
                        logger.log("Response Body", response.body().getData());
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                            callback.onFetchSlidersSuccess(response.body().getData());
                        } else if (response.body().getStatus().equalsIgnoreCase("FAILURE")) {
                            callback.onFetchSlidersFailure(response.body().getData());
                        } else {
                            callback.showError(Messages.GENERIC_ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        logger.log("onFailure", t.getMessage());
                        callback.showError(Messages.NETWORK_ERROR);
                    }
                });
    }

}
