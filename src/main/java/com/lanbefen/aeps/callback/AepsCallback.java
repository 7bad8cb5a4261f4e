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
     * Called when the statement request reports SUCCESS.
     * @param message response data
     */
    void onSuccess(String message);
    /**
     * Called when the statement request reports FAILURE.
     *
     * @param message response data
     */
    void onFailure(String message);

    /**
     * Called when the balance request reports FAILURE.
     *
     * @param message response data
     */
    void onRejected(String message);

    /**
     * Called when the balance request reports SUCCESS.
     * @param message response data
     */
    void onAccepted(String message);
}
