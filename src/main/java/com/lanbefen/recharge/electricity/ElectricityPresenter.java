/*
 * ApiClient hands the view bill and payment replies to their handlers with Data still encrypted.
 * On a failed call, it runs hideProgress and then showMessage.
 */
package com.lanbefen.recharge.electricity;

/**
 * What the electricity screen asks of its presenter, and where ApiClient hands the replies.
 */
public interface ElectricityPresenter {
    void hideProgress();

    void showMessage(String message);

    void validateAndConfirm();

    void handleBillFailure(String data);

    void onViewBill();

    void handlePaymentResponse(String data);

    void sendPayment();

    void handleBillResponse(String data);

    void handleErrorResponse(String error);
}
