/*
 * An implementation records, while isSuccessful checks a reply, the reason getErrorMessage returns
 * afterwards.
 */
package com.lanbefen.network;

import com.lanbefen.model.ApiResponse;

import retrofit2.Response;

/**
 * Tells whether a reply can be read, and why not.
 */
public interface ResponseChecker {
    boolean isSuccessful(Response<ApiResponse> response);

    String getErrorMessage();
}
