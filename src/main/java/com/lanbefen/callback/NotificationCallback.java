/*
 * Receives the stages of a notification fetch: a message to show, the encrypted reply to decrypt,
 * the decrypted notification list, and a failure's reply. decryptResponse declares the same
 * checked exceptions as CryptoHelper.decrypt, so an implementation can let them pass through.
 */
package com.lanbefen.callback;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Where ApiClient hands the replies of a notification fetch.
 */
public interface NotificationCallback {
    void showMessage(String message);

    void decryptResponse(String encryptedResponse) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    void handleNotificationList(String response);

    void handleFailureResponse(String response);
}
