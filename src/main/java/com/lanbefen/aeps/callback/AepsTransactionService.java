/*
 * Both methods post through NetworkApi.retrofitAlt and return at once. The reply is sorted by HTTP
 * code, then by whether data is empty, then by status, into one of the callback's methods.
 * enableDisable maps the two statuses to onSuccess and onFailure, initiateTransaction maps them to
 * onAccepted and onRejected, and both share the error paths. One callback field serves both
 * methods, so each reply goes to whichever AepsCallback is set when it arrives.
 */
package com.lanbefen.aeps.callback;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.Logger;
import com.lanbefen.network.NetworkApi;
import com.lanbefen.common.Messages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the enable-service and initiate-transaction requests and forwards every outcome to
 * callback. Set callback before any request, since every path calls it.
 */
public class AepsTransactionService {
    /**
     * Read once per reply, so two requests in flight report to the same object, told apart only by
     * which method is called.
     */
    public AepsCallback callback = null;
    /**
     * Shared by both methods. Every branch logs under its own tag before calling back.
     */
    private Logger logger = new Logger();

    /**
     * request and keyData go together to the NetworkApi call, and a new API proxy is built for
     * each request.
     */
    public void enableDisable(String request, String keyData) {
        // Asynchronous: this returns at once, and the result arrives later through exactly one
        // callback method.
        NetworkApi.retrofitAlt.create(NetworkApi.class).enableDisable(request, keyData)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // A null body() throws here and ends in the catch below, as GENERIC_ERROR.
                        try {
                            // Only HTTP 200 is inspected. Any other code is reported as
                            // SERVER_ERROR without reading the body.
                            if (response.code() == 200) {
                                // An empty data string counts as an error before the status is
                                // looked at.
                                if (response.body().getData().equals("")) {
                                    logger.log("onResponseBodyEmpty", "Empty Response Body");
                                    callback.onError(Messages.GENERIC_ERROR);
                                } else {
                                    // Status is compared ignoring case. Anything other than
                                    // SUCCESS or FAILURE goes to onError with the generic message.
                                    if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                                        logger.log("onResponseBody", response.body().getData());
                                        // For a status of Success with non-empty data, the data
                                        // reaches onSuccess as the raw string, unparsed.
                                        callback.onSuccess(response.body().getData());

                                    } else if (response.body().getStatus().equalsIgnoreCase("FAILURE")) {
                                        logger.log("onResponseBodyF", response.body().getData());
                                        // The server's data is forwarded unchanged, unlike in the
                                        // generic error branches below.
                                        callback.onFailure(response.body().getData());
                                    } else {
                                        logger.log("onResponseBodyElse", response.body().getData());
                                        // A status such as PENDING lands here. Its data is logged
                                        // but not passed on.
                                        callback.onError(Messages.GENERIC_ERROR);
                                    }
                                }
                            } else {
                                callback.onError(Messages.SERVER_ERROR);
                            }
                        } catch (Exception e) {
                            // Any exception while reading the body ends in GENERIC_ERROR.
                            e.printStackTrace();
                            logger.log("onResponseException", "onResponseException\n" + e);
                            // If callback is null, the onError call in the try has already thrown,
                            // and this one throws again out of the Retrofit callback.
                            callback.onError(Messages.GENERIC_ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable e) {
                        // Transport failures with no HTTP response are reported as GENERIC_ERROR,
                        // not SERVER_ERROR.
                        logger.log("onFailure", e.getMessage());
                        callback.onError(Messages.GENERIC_ERROR);
                    }
                });
    }


    /**
     * Same flow as enableDisable, but SUCCESS maps to onAccepted and FAILURE to onRejected
     * instead of onSuccess and onFailure.
     */
    public void initiateTransaction(String request, String keyData) {
        // Enqueued separately from any enableDisable request, so the replies of the two may arrive
        // in either order.
        NetworkApi.retrofitAlt.create(NetworkApi.class).initiateTransaction(request, keyData)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        try {
                            if (response.code() == 200) {
                                // Checked before the status, so SUCCESS with empty data still ends
                                // in onError, never in onAccepted.
                                if (response.body().getData().equals("")) {
                                    logger.log("onResponseBodyEmpty", "Empty Response Body");
                                    callback.onError(Messages.GENERIC_ERROR);
                                } else {
                                    if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                                        logger.log("onResponseBody", response.body().getData());
                                        // The raw data string goes to onAccepted unparsed.
                                        callback.onAccepted(response.body().getData());

                                    } else if (response.body().getStatus().equalsIgnoreCase("FAILURE")) {
                                        logger.log("onResponseBodyF", response.body().getData());
                                        // The FAILURE data goes to onRejected unchanged.
                                        callback.onRejected(response.body().getData());

                                    } else {
                                        logger.log("onResponseBodyElse", response.body().getData());
                                        callback.onError(Messages.GENERIC_ERROR);
                                    }
                                }
                            } else {
                                // Here a non-200 code gives SERVER_ERROR, where AepsReportService
                                // gives GENERIC_ERROR.
                                callback.onError(Messages.SERVER_ERROR);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            logger.log("onResponseException", "onResponseException\n" + e);
                            callback.onError(Messages.GENERIC_ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable e) {
                        logger.log("onFailure", e.getMessage());
                        // No HTTP reply at all, such as a timeout, ends in GENERIC_ERROR rather
                        // than SERVER_ERROR.
                        callback.onError(Messages.GENERIC_ERROR);
                    }
                });
    }

}
