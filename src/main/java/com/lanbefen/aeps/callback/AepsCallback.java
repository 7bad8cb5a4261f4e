package com.lanbefen.aeps.callback;

/**
 * Receives the results of {@link AepsTransactionPresenter} requests.
 */
public interface AepsCallback {

    /**
     * Called when a request fails or returns an unexpected response.
     *
     * @param message error message
     */
    void onError(String message);

    /**
     * Called when the enable-service request reports SUCCESS.
     * @param message response data
     */
    void onSuccess(String message);
    /**
     * Called when the enable-service request reports FAILURE.
     *
     * @param message response data
     */
    void onFailure(String message);

    /**
     * Called when the initiate-transaction request reports FAILURE.
     *
     * @param message response data
     */
    void onRejected(String message);

    /**
     * Called when the initiate-transaction request reports SUCCESS.
     * @param message response data
     */
    void onAccepted(String message);
}
