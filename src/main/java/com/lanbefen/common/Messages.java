/*
 * Keeps each user-facing text in one place so screens share the same wording. The two format
 * constants take a field name through String.format.
 */
package com.lanbefen.common;

/**
 * The texts shown to the user, one constant per text.
 */
public class Messages {
    public static final String GENERIC_ERROR = "Something went wrong, please try again.";
    public static final String NO_INTERNET = "No internet connection.";
    public static final String NETWORK_ERROR = "Unable to reach the server, please try again.";
    public static final String SERVER_ERROR = "The server could not handle the request.";
    public static final String INVALID_RESPONSE = "Invalid response from the server.";
    public static final String BILL_FETCH_FAILED = "Unable to fetch the bill, please enter it.";
    public static final String NO_DATA = "No data received.";
    /** Takes the field's name. */
    public static final String INVALID_FIELD_FORMAT = "Please enter a valid %s";
    /** Takes the field's name. */
    public static final String REQUIRED_FIELD_FORMAT = "Please select %s";
}
