/*
 * Splits the complaint flow into view setup, submit, and the success and failure handlers that
 * ApiClient reaches.
 */
package com.lanbefen.addComplaint;

/**
 * What the complaint screen asks of its presenter, and where ApiClient hands the replies.
 */
public interface ComplaintPresenterContract {
    void onViewReady();

    void onMessage(String message);

    void onSubmit();

    void onSuccessResponse(String response);

    void onFailureResponse(String response);
}
