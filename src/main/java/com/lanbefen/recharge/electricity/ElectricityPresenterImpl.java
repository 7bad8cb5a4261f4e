/*
 * Drives the bill screen's two network flows through an ElectricityView. A lookup checks consumer
 * number and mobile lengths, then encrypts ConsumerNo and OperatorId and sends them as
 * ElectricityViewBill; a payment is validated, confirmed by the view, then sent as
 * ElectricityBillPay with every form field. Requests go through a new ApiClient with this
 * presenter as its callback, and replies arrive in the handle methods, which decrypt them and pass
 * the decoded result or a fixed failure message back to the view.
 */
package com.lanbefen.recharge.electricity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.crypto.AesKeyProvider;
import com.lanbefen.crypto.CryptoHelper;
import com.lanbefen.network.ApiClient;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Session;
import com.lanbefen.common.Validator;

import org.json.JSONObject;

public class ElectricityPresenterImpl implements ElectricityPresenter
{
    /**
     * The screen that inputs are read from and results reported to; set once by the constructor.
     */
    ElectricityView view;

    public ElectricityPresenterImpl(ElectricityView view)
    {
        this.view = view;
    }

    @Override
    public void hideProgress()
    {
        view.hideProgress();
    }

    @Override
    public void showMessage(String message)
    {
        view.showMessage(message);
    }

    @Override
    public void validateAndConfirm()
    {
        // Checks run in a fixed order and stop at the first failure, so only one field error shows
        // at a time.
        Validator validator = new Validator();
        if (!validator.isValid(view.getConsumerNumber()))
        {
            view.showConsumerError();
            return;
        }

        if (!validator.isValidMobile(view.getCustomerMobile()))
        {
            view.showMobileError();
            return;
        }

        if (view.getOperatorId().trim().isEmpty() || view.getOperatorId().trim().length() <= 0)
        {
            view.showOperatorError();
            return;
        }

        if (!validator.isValid(view.getAmount()))
        {
            view.showAmountError();
            return;
        }

        // Non-numeric text such as "12a" or "." is an amount error too.
        Double amount;
        try
        {
            amount = Double.parseDouble(view.getAmount());
        }
        catch (NumberFormatException e)
        {
            view.showAmountError();
            return;
        }
        // An amount of 500 against a balance of 450 stops here with a toast; equal values pass.
        if (amount > Session.mainBalance)
        {
            view.showToast("Insufficient balance to make payment.");
            return;
        }
        // Only opens the dialog; the payment is sent when its Yes button calls sendPayment.
        view.showConfirmDialog();
    }

    public void showProgress()
    {
        view.showProgress();
    }

    /**
     * Private and reached only through onViewBill, so its inputs have already passed the length
     * checks.
     */
    private void fetchBill()
    {
        CryptoHelper helper = new CryptoHelper();
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("ConsumerNo", view.getConsumerNumber().trim());
            jsonObject.put("OperatorId", view.getOperatorId().trim());
            // An empty ciphertext ends the lookup without a request or a loader.
            String encryptedInput = helper.encrypt(jsonObject.toString().trim());
            if (encryptedInput.equals(""))
            {
                return;
            }

            ApiClient apiClient = new ApiClient();
            apiClient.callback = this;
            apiClient.sendRequest(encryptedInput, new AesKeyProvider().getKey(), "ElectricityViewBill");
            // The loader shows only after the request is handed off; the bill, failure and error
            // handlers each end in showBill or showMessage, which hide it.
            showProgress();
        }
        catch (Exception e)
        {
            // Any exception here is only printed; no message reaches the user.
            e.printStackTrace();
        }
    }

    @Override
    public void handleBillFailure(String data)
    {
        CryptoHelper helper = new CryptoHelper();
        try
        {
            // The decrypted failure text is shown as is, and view.showMessage also clears the
            // form.
            String decrypted = helper.decrypt(data);
            if (decrypted != null)
            {
                view.showMessage(decrypted);
            }
            else
            {
                showMessage(Messages.INVALID_RESPONSE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            showMessage(Messages.INVALID_RESPONSE);
        }
    }

    @Override
    public void onViewBill()
    {
        // Consumer numbers shorter than six characters after trimming fail: "12345" is rejected,
        // "123456" passes.
        if (view.getConsumerNumber().trim().isEmpty() || view.getConsumerNumber().trim().length() < 6)
        {
            view.showConsumerError();
            return;
        }

        // The mobile must be exactly ten characters after trimming, whatever they are.
        if (view.getCustomerMobile().trim().isEmpty() || view.getCustomerMobile().trim().length() != 10)
        {
            view.showMobileError();
            return;
        }

        fetchBill();

    }

    @Override
    public void handlePaymentResponse(String data)
    {

        CryptoHelper helper = new CryptoHelper();
        try
        {
            // The decrypted reply becomes the success dialog's text.
            String decrypted = helper.decrypt(data);
            if (decrypted != null)
            {
                view.showPaymentSuccess(decrypted);
            }
            else
            {
                view.showMessage(Messages.INVALID_RESPONSE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            showMessage(Messages.INVALID_RESPONSE);
        }
    }

    @Override
    public void sendPayment()
    {
        CryptoHelper helper = new CryptoHelper();
        JSONObject jsonObject = new JSONObject();
        try
        {
            // Values go in untrimmed, unlike fetchBill, and empty optional fields arrive from the
            // view as "0".
            jsonObject.put("OperatorId", view.getOperatorId());
            jsonObject.put("Amount", view.getAmount());
            jsonObject.put("ConsumerNo", view.getConsumerNumber());
            jsonObject.put("CustomerMobileNo", view.getCustomerMobile());
            jsonObject.put("ServiceId", view.getServiceId());
            jsonObject.put("DeviceId", view.getDeviceId());
            // The device id is sent in place of the IP address
            jsonObject.put("IPAddress", view.getDeviceId());
            jsonObject.put("ConsumerName", view.getConsumerName());
            jsonObject.put("Optional1", view.getOptional1());
            jsonObject.put("Optional2", view.getOptional2());
            jsonObject.put("RechargePin", view.getRechargePin());

            // No request leaves when encryption yields an empty string.
            String encryptedInput = helper.encrypt(jsonObject.toString());
            if (!encryptedInput.equals(""))
            {

                ApiClient apiClient = new ApiClient();
                apiClient.callback = this;
                // The key is trimmed here but not in fetchBill.
                apiClient.sendRequest(encryptedInput, new AesKeyProvider().getKey().trim(), "ElectricityBillPay");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void handleBillResponse(String data)
    {
        CryptoHelper helper = new CryptoHelper();
        Gson gson = new Gson();
        try
        {
            String decrypted = helper.decrypt(data);
            // An empty or null decrypted reply is a failed fetch.
            if (decrypted == null || decrypted.isEmpty())
            {
                showMessage(Messages.BILL_FETCH_FAILED);
                return;
            }

            // Gson fills only the four annotated fields; a reply of JSON null gives a null object
            // and counts as a failure.
            ElectricityBill response = gson.fromJson(decrypted, new TypeToken<ElectricityBill>()
            {
            }.getType());
            if (response != null)
            {
                view.showBill(response);
            }
            else
            {
                showMessage(Messages.BILL_FETCH_FAILED);
            }
        }
        catch (Exception e)
        {
            // Malformed JSON or a decryption error lands here and reports a failed fetch.
            e.printStackTrace();
            showMessage(Messages.BILL_FETCH_FAILED);
        }
    }

    @Override
    public void handleErrorResponse(String error)
    {
        CryptoHelper helper = new CryptoHelper();
        try
        {
            // The error body is decrypted like other replies, then shown, which also clears the
            // form.
            String message = helper.decrypt(error);
            showMessage(message);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            showMessage(Messages.INVALID_RESPONSE);
        }
    }
}
