/*
 * Declares the add-user flow: loading the states, submitting the form, and separate handlers for
 * the raw reply bodies of the submit and the states call.
 */
package com.lanbefen.activation;

/**
 * What the add-user screen asks of its presenter, and where ApiClient hands the replies.
 */
public interface ActivationContract {
    void detach();

    void showToast(String text);

    void submitActivation(String firmName, String gst, String address, String parentId, String services, String name);

    void loadStates();

    void logStatesResponse(String body);

    void onSubmitClicked();

    void handleResponse(String body);

    void handleStatesResponse(String body);
}
