/*
 * Posts the report request with keyData through NetworkApi.retrofitAlt and returns at once.
 * Retrofit later calls onResponse or onFailure, and these choose among three methods of the
 * callback. Data strings from the server are forwarded unparsed, and every error path passes the
 * same GENERIC_ERROR message whatever its cause.
 */
package com.lanbefen.aeps.callback;

import com.lanbefen.aeps.aepsReport.AepsReportCallback;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.Logger;
import com.lanbefen.network.NetworkApi;
import com.lanbefen.common.Messages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the report and forwards the result to reportCallback. Set reportCallback before calling
 * requestReport, since every path calls it.
 */
public class AepsReportService {

    /**
     * Read when the reply arrives, not when the request is sent, so replacing it in between
     * redirects that reply.
     */
    public AepsReportCallback reportCallback = null;
    private Logger logger = new Logger();

    /**
     * Each call builds a new NetworkApi proxy and enqueues one request. Repeated calls run
     * independently, and their replies may arrive in any order.
     */
    public void requestReport(String request, String keyData) {
        NetworkApi.retrofitAlt.create(NetworkApi.class).aepsTransferReport(request, keyData)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // If body() is null, the NullPointerException that follows is caught below
                        // and reported as GENERIC_ERROR.
                        try {
                            // Unlike AepsTransactionPresenter, a non-200 code is reported as
                            // GENERIC_ERROR rather than SERVER_ERROR.
                            if (response.code() == 200) {
                                // An empty data string is treated as an error regardless of
                                // status.
                                if (response.body().getData().equals("")) {
                                    logger.log("onResponseBodyEmpty", "Empty Response Body");
                                    reportCallback.onError(Messages.GENERIC_ERROR);
                                } else {
                                    // Status matching ignores case. Unknown values fall through to
                                    // onError.
                                    if (response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                                        // For a status of Success with non-empty data, the data is
                                        // logged and then passed on exactly as received. Parsing
                                        // it is left to the callback.
                                        logger.log("onResponseBody", response.body().getData());
                                        reportCallback.onTransactionsReceived(response.body().getData());

                                    } else if (response.body().getStatus().equalsIgnoreCase("FAILURE")) {
                                        logger.log("onResponseBodyF", response.body().getData());
                                        // The FAILURE data goes on unchanged rather than being
                                        // replaced with GENERIC_ERROR.
                                        reportCallback.onFailureReceived(response.body().getData());
                                    } else {
                                        logger.log("onResponseBodyElse", response.body().getData());
                                        reportCallback.onError(Messages.GENERIC_ERROR);
                                    }
                                }
                            } else {
                                reportCallback.onError(Messages.GENERIC_ERROR);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If reportCallback is null, the onError call in the try has already
                            // thrown, and this one throws again out of the Retrofit callback.
                            logger.log("onResponseException", "onResponseException\n" + e);
                            reportCallback.onError(Messages.GENERIC_ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable e) {
                        // Network failures with no response also end in GENERIC_ERROR.
                        logger.log("onFailure", e.getMessage());
                        reportCallback.onError(Messages.GENERIC_ERROR);
                    }
                });
    }

}
