package com.lanbefen.aeps.aepsReport;

/**
 * Report service replies, still encrypted; AepsReportPresenter decrypts them.
 */
public interface AepsReportCallback {

    void onError(String message);
    void onSummaryReceived(String s);
    void onTransactionsReceived(String s);

}
