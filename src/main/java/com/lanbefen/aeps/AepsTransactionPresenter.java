/*
 * Runs the AEPS transaction flow between an AepsView and the network service. Outgoing calls read
 * input from the view or from Session, wrap it as JSON and encrypt it. The encrypted text goes to
 * a fresh AepsTransactionService whose callback is set to this presenter. Replies come back
 * through the AepsCallback methods: each decrypts the payload, checks it with Validator, then
 * either moves the view on or falls through to onError, which only shows a message. checkAmount
 * and continueTransaction touch only the view and send nothing, and nothing is kept between calls
 * beyond the three fields.
 */
package com.lanbefen.aeps;

import com.google.gson.Gson;

import com.lanbefen.aeps.callback.AepsCallback;
import com.lanbefen.aeps.callback.AepsTransactionService;
import com.lanbefen.aeps.response.RequestInfo;
import com.lanbefen.aeps.response.ServiceStatus;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Session;
import com.lanbefen.common.Validator;
import com.lanbefen.logging.Logger;
import com.lanbefen.crypto.AesKeyProvider;
import com.lanbefen.crypto.CryptoHelper;

import org.json.JSONObject;

/**
 * Serves both as the presenter the view calls and as the callback the service calls, which is why
 * each request hands this same instance to its service.
 */
public class AepsTransactionPresenter implements AepsPresenter,AepsCallback{

    /**
     * Every reply handler ends in a call on this view, either directly or through onError.
     */
    private AepsView view;
    private Validator validator = new Validator();
    private Logger logger = new Logger();

    public AepsTransactionPresenter(AepsView view) {
        this.view = view;
    }

    @Override
    public void requestTransactionId() {
        try {
            // The amount goes into the JSON exactly as the view returns it, and both the plain and
            // the encrypted forms are logged.
            JSONObject obj = new JSONObject();
            obj.put("Amount",view.getAmount());
            String request = obj.toString();
            logger.log("get AEPS TransactionId Request", request);
            String encryptedData = new CryptoHelper().encrypt(request);
            logger.log("get AEPS TransactionId Request", encryptedData);
            // If Validator rejects the encrypted string, nothing is sent and the generic message
            // is shown.
            if (validator.isValid(encryptedData)){
                AepsTransactionService service = new AepsTransactionService();
                // The callback is set before the request so that the reply reaches the handlers in
                // this class.
                service.callback = this;
                // The key is trimmed before use, so whitespace around the value from
                // AesKeyProvider never reaches the service.
                service.initiateTransaction(encryptedData,new AesKeyProvider().getKey().trim());
            }
            else {
                onError(Messages.GENERIC_ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building, encrypting or sending gives this connection message
            // rather than the generic one.
            onError("Unable to fetch/receive data from server");
        }
    }

    @Override
    public void onError(String message) {
        // All error paths in this class end here, and the text is shown unchanged.
        view.showMessage(message);
    }

    @Override
    public void onSuccess(String data) {
        try{
            logger.log("enableUserService success", data);
            String decryptedString = new CryptoHelper().decrypt(data);
            logger.log("enableUserService success", decryptedString);
            // A valid decrypted reply is passed to startTransaction as raw text; this presenter
            // does not parse it.
            if (validator.isValid(decryptedString))
                view.startTransaction(decryptedString);
            else onError(Messages.GENERIC_ERROR);
        }
        catch (Exception e){
            e.printStackTrace();
            onError(Messages.GENERIC_ERROR);
        }
    }

    @Override
    public void onFailure(String data) {
        try{
            logger.log("enableUserService success", data);
            String decryptedString = new CryptoHelper().decrypt(data);
            logger.log("enableUserService success", decryptedString);
            // The decrypted failure text itself becomes the shown message, and the generic one is
            // used when Validator rejects it.
            if (validator.isValid(decryptedString))
                onError(decryptedString);
            else onError(Messages.GENERIC_ERROR);
        }
        catch (Exception e){
            e.printStackTrace();
            onError(Messages.GENERIC_ERROR);
        }
    }

    @Override
    public void onRejected(String data) {

        try {
            logger.log("AEPSTransactionId Fail Response", data);
            String decryptedString = new CryptoHelper().decrypt(data);
            logger.log("AEPSTransactionId Fail Response", decryptedString);
            if (validator.isValid(decryptedString)) {
                // Replies that contain "Unknown Error" are shown as they are and are never parsed
                // as JSON.
                if (decryptedString.contains("Unknown Error")){
                    onError(decryptedString);
                    return;
                }
                // Any other text is read as a ServiceStatus; Gson gives null for an empty body,
                // which is caught just below.
                ServiceStatus status = new Gson().fromJson(decryptedString,ServiceStatus.class);
                if (status == null){
                    onError(Messages.GENERIC_ERROR);
                    return;
                }
                // When the service is active, the rejection carries a message to show. When it is
                // not, the whole status goes to showTransactionResult.
                if (status.getServiceActive()){
                    if (validator.isValid(status.getMessage()))
                        onError(status.getMessage());
                    else onError(Messages.GENERIC_ERROR);
                }
                else view.showTransactionResult(status);
            } else {
                onError(Messages.GENERIC_ERROR);
            }
        }
        catch (Exception e){
            e.printStackTrace();
            onError("Unable to fetch/receive data from server");
        }
    }

    @Override
    public void onAccepted(String data) {

        try {
            logger.log("AEPSTransactionId Success Response", data);
            String decryptedString = new CryptoHelper().decrypt(data);
            logger.log("AEPSTransactionId Success Response", decryptedString);
            if (validator.isValid(decryptedString)) {
                // The reply is parsed into RequestInfo, stored through setSession and read back
                // with getSession, so the checks below test what the holder returns.
                RequestInfo info = new Gson().fromJson(decryptedString,RequestInfo.class);
                AepsHolder holder = new AepsHolder();
                holder.setSession(info);
                RequestInfo holderSession = holder.getSession();
                // Four checks must all pass before the transaction screen opens: a non-null
                // session, a positive user id, and a request id and unique reference number that
                // Validator accepts. A user id of 0, for example, fails here, and every failure
                // gives the same message.
                if ( holderSession==null){
                    onError("Unable to init AEPS transaction");
                }
                else if (holderSession.getUserId() <=0){
                    onError("Unable to init AEPS transaction");
                } else if (!validator.isValid(holderSession.getRequestId())){
                    onError("Unable to init AEPS transaction");
                }else if (!validator.isValid(holderSession.getUniqueRefNo())){
                    onError("Unable to init AEPS transaction");
                }
                else {
                    view.openTransactionScreen();
                }
            } else {
                // An invalid decrypted reply here gets the connection message, while the other
                // handlers use the generic one for the same case.
                onError("Unable to fetch/receive data from server");
            }
        }
        catch (Exception e){
            e.printStackTrace();
            onError("Unable to fetch/receive data from server");
        }
    }

    @Override
    public void enableAepsService() {

        try{
            JSONObject obj = new JSONObject();
            // Asks to activate ServiceID 22 for the session user. This goes through
            // enableDisable, not initiateTransaction.
            obj.put("IsActive",true);
            obj.put("ServiceID",22);
            // The user id comes from the shared Session, not from the view.
            obj.put("UserID", Session.userId);
            String request = obj.toString();
            logger.log("enable aeps service req",request);
            String encryptedData = new CryptoHelper().encrypt(request);
            logger.log("enable aeps service req",encryptedData);
            if (validator.isValid(encryptedData)){
                AepsTransactionService service = new AepsTransactionService();
                service.callback = this;
                service.enableDisable(encryptedData,new AesKeyProvider().getKey().trim());
            }
            else {
                onError(Messages.GENERIC_ERROR);
            }
        }
        catch (Exception e){
            e.printStackTrace();
            // Any exception here gives the generic message, whereas requestTransactionId uses the
            // connection message.
            onError(Messages.GENERIC_ERROR);
        }
    }

    @Override
    public void checkAmount() {

        // Amounts below 10 are rejected except exactly 0. For example, "5" is an error, while "0"
        // and "10" both go on to startCapture. Text that is not a number, such as ".", is an error.
        if (!validator.isValid(view.getAmount())){
            view.showAmountError();
        }
        else {
            try {
                double amount = Double.parseDouble(view.getAmount());
                // Double.parseDouble also accepts forms like "1e2", which reads as 100 and passes.
                // A negative value such as -5 is below 10 and non-zero, so it is an error.
                if (amount < 10 && amount != 0){
                    view.showAmountError();
                }
                else view.startCapture();
            } catch (NumberFormatException e) {
                view.showAmountError();
            }
        }
    }

    @Override
    public void continueTransaction() {
        // Continuing only starts the capture; nothing is sent from here.
        view.startCapture();
    }
}
