/*
 * Picks the key data at each call, so it switches to the server-issued value as soon as
 * Session.keyData is set.
 */
package com.lanbefen.crypto;

import com.lanbefen.common.ApiConfig;
import com.lanbefen.common.Session;

/**
 * Gives the key data sent as "Keydata" beside every request: the one the server issued at sign-in,
 * or the app's own key before it.
 */
public class AesKeyProvider {

    public String getKey() {
        // While keyData is null, before sign-in, ApiConfig.AES_KEY is used.
        return Session.keyData != null ? Session.keyData : ApiConfig.AES_KEY;
    }
}
