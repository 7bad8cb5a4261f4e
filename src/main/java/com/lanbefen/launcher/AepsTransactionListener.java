/*
 * Receives what AepsLauncher builds from each result the capture app returns.
 */
package com.lanbefen.launcher;

/**
 * Gets the fingerprint device's answer to AepsLauncher.start().
 */
public interface AepsTransactionListener {
    void onTransactionResult(AepsTransactionResult transactionResult);
}
