/*
 * Keeps one RequestInfo in a static field, so every AepsHolder instance reads and replaces the
 * same request.
 */
package com.lanbefen.aeps;

import com.lanbefen.aeps.response.RequestInfo;

public class AepsHolder {
    private static RequestInfo session = new RequestInfo();

    public RequestInfo getSession() {
        return session;
    }

    public void setSession(RequestInfo data) {
        session = data;
    }

}
