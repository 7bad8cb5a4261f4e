/*
 * Checks the report filters from the view, then sends an encrypted JSON request for the selected
 * user's records between two dates. validateFilters is the entry point: when the member and both
 * dates are present it calls reloadReport, which in the activity calls back into requestReport.
 * Replies come through onTransactionsReceived, parsed as a list of TransactionRecord, or through
 * onFailureReceived, whose decrypted text is shown as an error.
 */
package com.lanbefen.aeps.aepsReport;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.aeps.aepsReport.model.TransactionRecord;
import com.lanbefen.aeps.callback.AepsReportService;
import com.lanbefen.logging.Logger;
import com.lanbefen.crypto.AesKeyProvider;
import com.lanbefen.crypto.CryptoHelper;
import com.lanbefen.common.Messages;

import java.util.ArrayList;

import org.json.JSONObject;

public class AepsReportPresenter implements AepsReportCallback {


    AepsReportView view;

    Logger logger = new Logger();

    public AepsReportPresenter(AepsReportView view) {
        this.view = view;
    }

    public void requestReport(){
        AepsReportService service;
        String aesKey = new AesKeyProvider().getKey();
        CryptoHelper crypto = new CryptoHelper();
        JSONObject obj = new JSONObject();
        try{
            // All three values are the text the view returns, with the dates in the fields'
            // dd/MM/yyyy form.
            obj.put("SelectedUserID",view.getSelectedUserId());
            obj.put("Date",view.getFromDate());
            obj.put("ToDate",view.getToDate());
            String request = obj.toString();
            logger.log("Report Request",request);
            String encryptedData = crypto.encrypt(request);
            logger.log("encrypted String",encryptedData);
            // Only a non-empty encrypted string is sent.
            if (!encryptedData.equals("")){
                service = new AepsReportService();
                service.reportCallback = this;
                service.requestReport(encryptedData,aesKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message) {
        view.showError(message);
    }

    public void validateFilters() {
        // Checks run in the order member, from date, to date, so only the first missing value is
        // reported; with no member and no dates, only the member error shows.
        if (view.getSelectedUserId().isEmpty() || view.getSelectedUserId().equalsIgnoreCase(""))
            view.setMemberError();
        else if (view.getFromDate().equals("") || view.getFromDate().isEmpty()) {
            view.showFromDateRequired();
        } else if (view.getToDate().equals("") || view.getToDate().isEmpty()) {
            view.showToDateRequired();
        } else view.reloadReport();
    }

    @Override
    public void onFailureReceived(String data) {
        // A failure reply is passed to showError, where a "Data not avai" text becomes the no-data
        // view.
        view.hideProgress();
        CryptoHelper crypto = new CryptoHelper();
        try {

            String message = crypto.decrypt(data);
            view.showError(message);
        } catch (Exception e) {
            e.printStackTrace();
            view.showError(Messages.INVALID_RESPONSE);
        }

    }

    @Override
    public void onTransactionsReceived(String data) {
        // Progress is hidden before decoding, so the dialog closes whether parsing succeeds or
        // fails.
        view.hideProgress();
        CryptoHelper crypto = new CryptoHelper();
        Gson gson = new Gson();
        try {

            String transactionReportString = crypto.decrypt(data);
            // The reply is expected to be a JSON array of records.
            ArrayList<TransactionRecord> transactionRecords = gson.fromJson(transactionReportString,new TypeToken<ArrayList<TransactionRecord>>() {
                    }.getType());
            // A null result, which Gson gives for an empty body, leaves the view as it was apart
            // from the hidden progress.
            if (transactionRecords != null) {
                view.showReport(transactionRecords);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showError(Messages.INVALID_RESPONSE);
        }
    }
}
