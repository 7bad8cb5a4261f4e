/*
 * Contract between the complaint screen and ComplaintPresenter: the getters supply form values,
 * and the show methods report validation errors and the server result.
 */
package com.lanbefen.addComplaint;

public interface ComplaintView {

    String getSubject();

    String getDescription();

    String getTransactionNo();

    String getCustomerNumber();

    String getAmount();

    void showSubjectError();

    void showTransactionNoError();

    void showDescriptionError();

    void showCustomerNumberError();

    void showOperatorError();

    void showAmountError();

    void showSuccess(String message);

    void showFailure(String message);

    Integer getOperatorPosition();

    Integer getOperatorId();
}
