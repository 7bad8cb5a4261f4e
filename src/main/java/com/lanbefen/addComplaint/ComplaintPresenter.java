/*
 * Validates the complaint form through ComplaintView, then sends it as an encrypted JSON request
 * and routes the reply back to the view. onSubmit runs validateInput first and calls sendComplaint
 * only when it passes. sendComplaint registers this presenter as the ApiClient callback, so
 * onSuccessResponse or onFailureResponse later decrypt the server text and pass it to showSuccess
 * or showFailure.
 */
package com.lanbefen.addComplaint;

import com.lanbefen.crypto.AesKeyProvider;
import com.lanbefen.crypto.CryptoHelper;
import com.lanbefen.network.ApiClient;
import com.lanbefen.common.Messages;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintPresenter implements ComplaintPresenterContract {

    ComplaintView view;

    public ComplaintPresenter(ComplaintView view) {
        this.view = view;
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onMessage(String message) {
        view.showFailure(message);
    }

    @Override
    public void onSubmit() {
        if (validateInput()) {
            sendComplaint();
        }
    }

    private void sendComplaint() {
        String aesKey = new AesKeyProvider().getKey();
        CryptoHelper cryptoHelper = new CryptoHelper();
        // OperatorID is put as an Integer and the other values as strings, with ComplaintType
        // fixed to Manual.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("Subject", view.getSubject());
            jsonObject.put("CustomerNumber", view.getCustomerNumber());
            // The transaction number, operator and amount checked in validateInput.
            jsonObject.put("RechargeID", view.getTransactionNo());
            jsonObject.put("OperatorID", view.getOperatorId());
            jsonObject.put("Amount", view.getAmount());
            jsonObject.put("ComplaintType", "Manual");
            jsonObject.put("Description", view.getDescription());


            String cipherData = cryptoHelper.encrypt(jsonObject.toString());
            // An empty cipher text sends nothing and shows no message.
            if (!cipherData.equals("")) {
                ApiClient apiClient = new ApiClient();
                apiClient.callback = this;
                // The key and the action name travel with the payload; the reply reaches this
                // object through the callback set just above.
                apiClient.sendRequest(cipherData, aesKey, "AddComplaint");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessResponse(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String plainData = cryptoHelper.decrypt(response);
            // A null decryption result is dropped without a message, while an exception shows
            // INVALID_RESPONSE instead.
            if (plainData != null)
                view.showSuccess(plainData);
        } catch (Exception e) {
            e.printStackTrace();
            view.showFailure(Messages.INVALID_RESPONSE);
        }
    }

    @Override
    public void onFailureResponse(String response) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String plainData = cryptoHelper.decrypt(response);
            if (plainData != null) view.showFailure(plainData);
        } catch (Exception e) {
            e.printStackTrace();
            view.showFailure(Messages.INVALID_RESPONSE);
        }
    }

    /**
     * Checks run in order and stop at the first failure, which is the only error shown. Other
     * needs just a description. The four recharge and bill subjects need a customer number, an
     * operator position above 0, a transaction number, an amount and a description. Example:
     * Prepaid with a customer number and operator position 0 shows the operator error and returns
     * false. A subject matching no branch passes. Prepaid and DTH are matched by case-sensitive
     * contains, the other two case-insensitively.
     */
    public boolean validateInput() {
        if (view.getSubject().equalsIgnoreCase("Select Subject".toLowerCase())) {
            view.showSubjectError();
            return false;
        } else if (view.getSubject().contains("Other")) {
            if (view.getDescription().isEmpty()) {
                view.showDescriptionError();
                return false;
            }
        } else if (view.getSubject().contains("Prepaid") || view.getSubject().equalsIgnoreCase("Postpaid") ||
                view.getSubject().contains("DTH") || view.getSubject().equalsIgnoreCase("Electricity")) {
            if (view.getCustomerNumber().isEmpty()) {
                view.showCustomerNumberError();
                return false;
            }  else if (view.getOperatorPosition() <= 0) {
                view.showOperatorError();
                return false;
            } else if (view.getTransactionNo().isEmpty()) {
                view.showTransactionNoError();
                return false;
            } else if (view.getAmount().isEmpty()) {
                view.showAmountError();
                return false;
            } else if (view.getDescription().isEmpty()) {
                view.showDescriptionError();
                return false;
            }

        }
        return true;
    }
}
