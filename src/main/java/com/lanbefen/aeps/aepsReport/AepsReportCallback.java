/*
 * Reply handlers that AepsReportPresenter registers on the report service.
 */
package com.lanbefen.aeps.aepsReport;

public interface AepsReportCallback {

    void onError(String message);
    void onFailureReceived(String data);
    void onTransactionsReceived(String data);

}
