/*
 * Hooks the AEPS presenter uses to read the entered amount and to move the screen through capture,
 * results and errors.
 */
package com.lanbefen.aeps;

import com.lanbefen.aeps.response.ServiceStatus;

public interface AepsView {

    void startCapture();

    void showProgress();
    void showMessage(String message);
    void showTransactionResult(ServiceStatus status);
    void showAmountError();
    String getAmount();
    void startTransaction(String response);
    void openTransactionScreen();

}
