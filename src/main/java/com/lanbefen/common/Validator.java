/*
 * Three stateless checks that return false on null instead of throwing, so callers can pass field
 * text straight in.
 */
package com.lanbefen.common;

import java.io.File;

/**
 * Checks of form values and picked files.
 */
public class Validator {

    /** A value is valid when it holds more than blanks. */
    public boolean isValid(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** A file is valid when it exists and holds data. */
    public boolean isValid(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }

    /** A mobile number is ten digits. */
    public boolean isValidMobile(String mobile) {
        // matches must cover the whole trimmed text, so an eleven-digit number fails.
        return mobile != null && mobile.trim().matches("\\d{10}");
    }
}
