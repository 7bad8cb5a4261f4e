/*
 * Checks the HTTP code before the body. The reason is kept in a field that only a failure
 * overwrites, so after a success it still holds the last failure.
 */
package com.lanbefen.network;

import com.lanbefen.common.Messages;
import com.lanbefen.model.ApiResponse;

import retrofit2.Response;

/**
 * A reply can be read when it is HTTP 200 with a body that holds data; otherwise the error message
 * says what went wrong.
 */
public class ResponseHandler implements ResponseChecker {
    private String errorMessage;

    @Override
    public boolean isSuccessful(Response<ApiResponse> response) {
        // A 500 reply gives SERVER_ERROR, while a 200 reply with empty Data gives GENERIC_ERROR.
        if (response.code() != 200) {
            errorMessage = Messages.SERVER_ERROR;
        } else if (response.body() == null || response.body().getData() == null || response.body().getData().equals("")) {
            errorMessage = Messages.GENERIC_ERROR;
        } else {
            return true;
        }
        return false;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
