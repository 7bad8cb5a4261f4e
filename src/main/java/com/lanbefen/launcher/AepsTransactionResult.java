/*
 * Holds one capture outcome as three values fixed at construction and read back through plain
 * getters. Nothing here checks that a reference is present when the status is false.
 */
package com.lanbefen.launcher;

/**
 * The fingerprint device's answer: its message, whether the capture succeeded, and the captured
 * PID data the AEPS SDK takes as the customer's reference.
 */
public class AepsTransactionResult {
    private final String message;
    private final boolean status;
    private final String reference;

    public AepsTransactionResult(String message, boolean status, String reference) {
        this.message = message;
        this.status = status;
        this.reference = reference;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    public String getReference() {
        return reference;
    }
}
