/*
 * Operations the AEPS screen asks its presenter to run.
 */
package com.lanbefen.aeps;

public interface AepsPresenter {
    public void requestTransactionId();
    public void checkAmount();
    public void enableAepsService();
    public void continueTransaction();
}
