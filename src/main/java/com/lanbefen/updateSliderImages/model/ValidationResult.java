/*
 * Mutable holder that one step fills through the setters and another reads back; a new instance
 * starts invalid with a null message.
 */
package com.lanbefen.updateSliderImages.model;

/**
 * Whether a picked image meets the slider rules, and what to tell the user.
 */
public class ValidationResult {
    private boolean valid;
    private String message;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
