/*
 * Contract between the bill presenter and its screen: getters hand back form text and fixed values
 * for building requests, and show methods report field errors, progress, the fetched bill and
 * outcomes.
 */
package com.lanbefen.recharge.electricity;

public interface ElectricityView
{
    String getConsumerNumber();

    void showMobileError();

    String getCustomerMobile();

    String getServiceId();

    String getConsumerName();

    String getOperatorId();

    void showConsumerError();

    void hideProgress();

    void showBill(ElectricityBill bill);

    void showMessage(String message);

    String getOptional2();

    void showProgress();

    void showPaymentSuccess(String message);

    String getOptional1();

    void showConfirmDialog();

    void showAmountError();

    void showToast(String message);

    String getAmount();

    String getRechargePin();

    String getDeviceId();

    void showOperatorError();
}
