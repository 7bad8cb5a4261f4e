/*
 * Screen the report presenter reads its filters from and drives, through validation prompts,
 * progress, errors and the final list of transaction records.
 */
package com.lanbefen.aeps.aepsReport;

import com.lanbefen.aeps.aepsReport.model.TransactionRecord;

import java.util.ArrayList;

public interface AepsReportView {

    void hideProgress();
    void showError(String message);
    String getFromDate();
    void showToDateRequired();
    void showFromDateRequired();
    String getToDate();
    String getSelectedUserId();
    void reloadReport();
    void setMemberError();
    void showReport(ArrayList<TransactionRecord> transactionRecords);
}
