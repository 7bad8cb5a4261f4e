/*
 * Uploads a profile image for the session user through the Retrofit NetworkApi, sending the file
 * as an image/jpeg body, and reports the outcome to the ProfileUploadListener in callback. The
 * call is enqueued, so uploadImage returns at once and the listener is called later from
 * Retrofit's callback. callback has to be assigned before the reply arrives, because every outcome
 * calls it without a null check.
 */
package com.lanbefen.userProfile.upload;

import com.lanbefen.network.NetworkApi;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.Logger;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Session;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;

public class PhotoUploader  {

    public ProfileUploadListener callback=null;

    public void uploadImage(File file) {

        NetworkApi service = NetworkApi.retrofit.create(NetworkApi.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        Call<ApiResponse> call =
                service.uploadProfileImage(String.valueOf(Session.userId), requestBody);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
            try{
                Logger logger=new Logger();
                // Any code other than 200, or an empty body, becomes the generic error.
                if(!(response.code()==200)){
                    callback.showError(Messages.GENERIC_ERROR);
                    return;
                }

                if(response.body()==null){
                    callback.showError(Messages.GENERIC_ERROR);
                    return;
                }

                // Status is matched case-insensitively and a non-empty message is required. For
                // example, SUCCESS with an empty message falls to the else branch, which shows the
                // status text itself as the error.
                if(response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getMessage().equals("")){
                    logger.log("onResponseBody",response.body().getMessage());
                    callback.onUploadSuccess(response.body().getMessage(),response.body().getData());
                }else if(response.body().getStatus().equalsIgnoreCase("FAILURE") && !response.body().getMessage().equals("")){
                    logger.log("onResponseBodyF",response.body().getMessage());
                    callback.onUploadFailure(response.body().getMessage());
                }
                else{
                    logger.log("onResponseBodyElse",response.body().getMessage());
                    callback.showError(response.body().getStatus());

                }

            }catch (Exception e){
                e.printStackTrace();
                callback.showError(Messages.GENERIC_ERROR);
            }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Logger logger=new Logger();
                logger.log("onFailure",t.getMessage());
                callback.showError(Messages.GENERIC_ERROR);
            }

        });
    }


}
