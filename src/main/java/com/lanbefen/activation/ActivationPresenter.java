/*
 * Drives the activation form through an ActivationView. It validates the fields in a fixed order,
 * builds the activation request as JSON, encrypts it with CryptoHelper and sends it through
 * ApiClient with a key from AesKeyProvider. ApiClient reports back through this presenter's
 * methods, which decrypt the body and hand it to the view as a result dialog, a parsed state list
 * or an error toast. Each call creates its own ApiClient and CryptoHelper; between calls the
 * presenter holds only the view and a logger.
 */
package com.lanbefen.activation;

import android.util.Patterns;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.network.ApiClient;
import com.lanbefen.common.Messages;
import com.lanbefen.crypto.AesKeyProvider;
import com.lanbefen.crypto.CryptoHelper;
import com.lanbefen.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;

public class ActivationPresenter  implements ActivationContract{
    ActivationView view;
    Logger logger=new Logger();

    public ActivationPresenter(ActivationView view) {
        this.view = view;
    }

    @Override
    public void detach() {

    }

    @Override
    public void showToast(String text) {
        view.showToast(text);
    }

    @Override
    public void submitActivation(String firmName, String gst, String address, String parentId,String services, String name ) {
        String aesKey = new AesKeyProvider().getKey();
        CryptoHelper cryptoHelper = new CryptoHelper();

        JSONObject request = new JSONObject();
        try {
            request.put("Name", firmName);
            request.put("ShopeName", "");
            request.put("MobileNo", gst);
            request.put("Address", address);
            request.put("EmailId", view.getEmail().trim());
            request.put("PanNo", "");
            request.put("Adhar", "");
            request.put("Gst", "0000");
            request.put("ParentID", parentId);
            request.put("Services", services);
            request.put("UserName", name);
            request.put("DateOfBirth", "");
            request.put("StateID", String.valueOf(view.getStateId()));
            // Each new account gets its own random PIN, which the server's reply tells the creator.
            request.put("RechargePin", String.format("%04d", new SecureRandom().nextInt(10000)));
            request.put("UserTypeID", view.getUserTypeId());


            String payload = cryptoHelper.encrypt(request.toString());
            // An empty encryption result sends nothing, and exceptions caught below are only
            // printed.
            if (!payload.equals("")) {
                ApiClient apiClient = new ApiClient();
                // ApiClient reports replies back to this presenter through callback.
                apiClient.callback = this;
                apiClient.sendRequest(payload, aesKey, "UserActivation");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadStates() {
        String aesKey = new AesKeyProvider().getKey();

        ApiClient apiClient = new ApiClient();
        apiClient.callback = this;
        // The state-list request carries an empty payload; only the action name and the key go
        // out.
        apiClient.sendRequest("", aesKey, "StateList");
    }

    @Override
    public void logStatesResponse(String body) {
        CryptoHelper cryptoHelper = new CryptoHelper();
        try {
            logger.log("State List Response", body);
            String decrypted = cryptoHelper.decrypt(body);
            logger.log("State List Response", decrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubmitClicked() {
        // Only a fully valid form reaches the confirmation dialog; validateForm shows any error
        // itself.
        if (validateForm())  view.showConfirmDialog();
    }

    @Override
    public void handleResponse(String body) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        logger.log("bodyText : ",body);
        try{
        String decrypted=cryptoHelper.decrypt(body);
        logger.log("Decrypted body", decrypted);
        // The whole decrypted text becomes the dialog message, and the fragment also searches it
        // for the duplicate-mobile phrase.
        view.showResultDialog(decrypted);
        }catch (Exception e){
            e.printStackTrace();
            // The failure goes through showToast, which also dismisses the fragment's loader.
            view.showToast(Messages.INVALID_RESPONSE);
        }
    }

    @Override
    public void handleStatesResponse(String body) {
        CryptoHelper cryptoHelper=new CryptoHelper();
        try{
            logger.log("State List Response", body);
            String decrypted=cryptoHelper.decrypt(body);
            logger.log("State List Response", decrypted);
            // A null or empty decryption leaves the state field without suggestions and shows no
            // error.
            if(decrypted!=null && !decrypted.isEmpty()) {
                Gson gson = new Gson();
                // TypeToken keeps the generic element type at run time, so Gson builds StateItem
                // objects rather than maps.
                Type listType = new TypeToken<ArrayList<StateItem>>() {}.getType();
                ArrayList<StateItem> stateItems = gson.fromJson(decrypted, listType);
                view.showStates(stateItems);
            }
        }catch (Exception e){
            e.printStackTrace();
            view.showToast(Messages.INVALID_RESPONSE);
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows only that field's error:
     * name, address, an email matching Patterns.EMAIL_ADDRESS, a mobile present and exactly 10
     * characters long, a user type other than empty or "0", then a state id above 0. For example,
     * mobile "98765" fails the length check.
     */
    public boolean validateForm() {
        if(view.getName().trim().isEmpty() || view.getName().trim().length() <= 0) {
            view.showNameError();
            return false;
        }else if(view.getAddress().trim().isEmpty()|| view.getAddress().trim().length() <= 0){
            view.showAddressError();
            return false;
        }else if(view.getEmail().trim().isEmpty()|| view.getEmail().trim().length() <= 0|| !Patterns.EMAIL_ADDRESS.matcher(view.getEmail().trim()).matches()){
            view.showEmailError();
            return  false;
        }
        else if(view.getMobile().trim().isEmpty() || view.getMobile().trim().length() <= 0) {
            view.showMobileError();
            return false;
        } else if(view.getMobile().length() != 10) {
            view.showMobileError();
            return false;
        } else if(view.getUserTypeId().isEmpty() || view.getUserTypeId().equalsIgnoreCase("0")) {
            view.showUserTypeError();
            return false;
        }  else if(view.getStateId() <= 0) {
            view.showStateError();
            return false;
        }

        return true;
    }
}
