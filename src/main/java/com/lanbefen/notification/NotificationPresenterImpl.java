/*
 * Loads the notification list for a view and turns the server's encrypted replies into either a
 * list on screen or a message. fetchNotifications gives an ApiClient a fresh key and registers
 * this presenter as its callback. The reply then arrives at handleNotificationList or
 * handleFailureResponse, which both decrypt it with CryptoHelper. Both fall back to
 * Messages.INVALID_RESPONSE when decryption or parsing throws.
 */
package com.lanbefen.notification;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.callback.NotificationCallback;
import com.lanbefen.common.Messages;
import com.lanbefen.crypto.AesKeyProvider;
import com.lanbefen.crypto.CryptoHelper;
import com.lanbefen.model.NotificationItem;
import com.lanbefen.network.ApiClient;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class NotificationPresenterImpl implements NotificationPresenter, NotificationCallback {

    NotificationView view;

    public NotificationPresenterImpl(NotificationView view) {
        this.view = view;
    }

    @Override
    public void fetchNotifications() {

        // A new provider is created on each fetch; its key is passed with an empty first argument
        // and the label GetNotification.
        String keydata = new AesKeyProvider().getKey();

        ApiClient apiClient = new ApiClient();
        // Assigned before sendRequest is called, so any reply from that call can reach this presenter.
        apiClient.callback = this;
        apiClient.sendRequest("", keydata, "GetNotification");
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }


    @Override
    public void decryptResponse(String encryptedResponse) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        new CryptoHelper().decrypt(encryptedResponse);
    }

    @Override
    public void handleNotificationList(String response) {
        final CryptoHelper cryptoHelper = new CryptoHelper();
        Gson gson = new Gson();
        try {
            String decryptedResponse = cryptoHelper.decrypt(response);
            // The anonymous TypeToken keeps the element type, so Gson builds NotificationItem
            // objects. A decrypted text that is not a JSON array throws and ends in the catch
            // below.
            ArrayList<NotificationItem> notificationList = gson.fromJson(decryptedResponse,
                    new TypeToken<ArrayList<NotificationItem>>(){}.getType());

            // fromJson gives null for a null input or a JSON null; then neither a list nor a
            // message is shown.
            if (notificationList != null) {

               view.showNotifications(notificationList);
            }

        } catch (Exception e) {

            e.printStackTrace();
            view.showMessage(Messages.INVALID_RESPONSE);
        }
    }
    @Override
    public void handleFailureResponse(String response) {
        final CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            String decryptedResponse = cryptoHelper.decrypt(response);
            view.showMessage(decryptedResponse);
        } catch (Exception e) {
            e.printStackTrace();
            view.showMessage(Messages.INVALID_RESPONSE);
        }
    }
}
