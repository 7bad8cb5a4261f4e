/*
 * Maps a tag to a NetworkApi method by reflection, enqueues the call, and on its reply picks a
 * route. Success and failure hand Data to the handler the tag names, while errors go to whichever
 * contract the callback implements. Presenters set callback and call sendRequest with their own
 * encrypted request and key. Screens go through send; their tags fall through to the default
 * branches and reach ReplyListener with decrypted text. callback is read only when the reply
 * arrives.
 */
package com.lanbefen.network;

import com.lanbefen.activation.ActivationContract;
import com.lanbefen.addComplaint.ComplaintPresenterContract;
import com.lanbefen.callback.NotificationCallback;
import com.lanbefen.common.Messages;
import com.lanbefen.crypto.AesKeyProvider;
import com.lanbefen.crypto.CryptoHelper;
import com.lanbefen.logging.Logger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.recharge.electricity.ElectricityPresenter;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends one request, named by its tag, and routes the reply to the handlers of the presenter in
 * callback: the encrypted data of a SUCCESS or FAILURE reply, or a message when the call failed. A
 * screen's own call goes to its ReplyListener.
 */
public class ApiClient {
    /** The presenter the reply goes to; the tag tells which contract it implements. */
    public Object callback;
    private final Logger logger = new Logger();

    /** The tags of the presenters' calls, and the NetworkApi method each names; a screen's own tag is the method's name. */
    private static final Map<String, String> CALLS = new HashMap<>();

    static {
        // A tag missing from this table is used as the method name itself, so "recharge" calls
        // NetworkApi.recharge. A new presenter tag needs an entry here and a case in both
        // routeSuccess and routeFailure.
        CALLS.put("StateList", "selectStates");
        CALLS.put("UserActivation", "userRegistration");
        CALLS.put("AddComplaint", "complaintInsert");
        CALLS.put("GetNotification", "selectNotification");
        CALLS.put("ElectricityViewBill", "viewBill");
        CALLS.put("ElectricityBillPay", "payBill");
    }

    /** Sends a screen's own call, its request JSON encrypted (nothing for a call that takes none). */
    public static void send(ReplyListener listener, String tag, JSONObject request) {
        // Each call gets a fresh client, so every reply reaches the listener that sent it, even
        // when calls overlap, as with BalanceReportActivity's two requests.
        ApiClient client = new ApiClient();
        client.callback = listener;
        // A null request is sent as the empty string, not as encrypted text.
        client.sendRequest(request == null ? "" : new CryptoHelper().encrypt(request.toString()), new AesKeyProvider().getKey(), tag);
    }

    @SuppressWarnings("unchecked")
    public void sendRequest(String request, String keyData, final String tag) {
        Call<ApiResponse> call;
        try {
            String name = CALLS.containsKey(tag) ? CALLS.get(tag) : tag;
            // Needs a public NetworkApi method of that name taking two Strings; its result is cast
            // unchecked, and a new service proxy is created on every call.
            call = (Call<ApiResponse>) NetworkApi.class.getMethod(name, String.class, String.class)
                    .invoke(NetworkApi.retrofit.create(NetworkApi.class), request, keyData);
        } catch (ReflectiveOperationException e) {
            // An unknown tag fails at once on the caller's thread, before anything is enqueued, so
            // no handler runs.
            throw new IllegalArgumentException("Unknown request " + tag, e);
        }
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse body = response.body();
                // A non-200 code, a missing body, or null or empty Data all count as a server
                // error, even when Status is FAILURE. A failure with no data therefore never
                // reaches routeFailure.
                if (response.code() != 200 || body == null || body.getData() == null || body.getData().equals("")) {
                    routeError(tag, Messages.SERVER_ERROR);
                } else if (body.getStatus().equalsIgnoreCase("SUCCESS")) {
                    routeSuccess(tag, body.getData());
                } else if (body.getStatus().equalsIgnoreCase("FAILURE")) {
                    routeFailure(tag, body.getData());
                } else {
                    // Any Status other than the two known words ends as a generic error.
                    routeError(tag, Messages.GENERIC_ERROR);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                logger.log(tag, t.getMessage());
                routeError(tag, Messages.NETWORK_ERROR);
            }
        });
    }

    /**
     * Presenters receive Data still encrypted; only the default branch decrypts. callback must
     * implement the contract its tag names, or the cast throws ClassCastException.
     */
    private void routeSuccess(String tag, String data) {
        switch (tag) {
            case "StateList":
                ((ActivationContract) callback).handleStatesResponse(data);
                break;
            case "UserActivation":
                ((ActivationContract) callback).handleResponse(data);
                break;
            case "AddComplaint":
                ((ComplaintPresenterContract) callback).onSuccessResponse(data);
                break;
            case "GetNotification":
                ((NotificationCallback) callback).handleNotificationList(data);
                break;
            case "ElectricityViewBill":
                ((ElectricityPresenter) callback).handleBillResponse(data);
                break;
            case "ElectricityBillPay":
                ((ElectricityPresenter) callback).handlePaymentResponse(data);
                break;
            default:
                reply(tag, data, true);
        }
    }

    private void routeFailure(String tag, String data) {
        switch (tag) {
            case "StateList":
                ((ActivationContract) callback).logStatesResponse(data);
                break;
            // Activation uses one handler for both outcomes, so handleResponse gets no sign of
            // which one it was.
            case "UserActivation":
                ((ActivationContract) callback).handleResponse(data);
                break;
            case "AddComplaint":
                ((ComplaintPresenterContract) callback).onFailureResponse(data);
                break;
            case "GetNotification":
                ((NotificationCallback) callback).handleFailureResponse(data);
                break;
            case "ElectricityViewBill":
                ((ElectricityPresenter) callback).handleBillFailure(data);
                break;
            case "ElectricityBillPay":
                ((ElectricityPresenter) callback).handleErrorResponse(data);
                break;
            default:
                reply(tag, data, false);
        }
    }

    /** Hands a screen's own reply over decrypted. */
    private void reply(String tag, String data, boolean success) {
        // Any exception in the try, whether from decrypting or from the listener's own onReply or
        // onFailed, ends in onFailed with INVALID_RESPONSE.
        try {
            String text = new CryptoHelper().decrypt(data);
            if (success) {
                ((ReplyListener) callback).onReply(tag, text);
            } else {
                ((ReplyListener) callback).onFailed(tag, text);
            }
        } catch (Exception e) {
            ((ReplyListener) callback).onFailed(tag, Messages.INVALID_RESPONSE);
        }
    }

    /**
     * Goes by the callback's type, not the tag, checking ReplyListener first. Anything else is
     * taken to be an ElectricityPresenter, whose progress is hidden before the message shows.
     */
    private void routeError(String tag, String message) {
        if (callback instanceof ReplyListener) {
            ((ReplyListener) callback).onFailed(tag, message);
        } else if (callback instanceof ActivationContract) {
            ((ActivationContract) callback).showToast(message);
        } else if (callback instanceof ComplaintPresenterContract) {
            ((ComplaintPresenterContract) callback).onMessage(message);
        } else if (callback instanceof NotificationCallback) {
            ((NotificationCallback) callback).showMessage(message);
        } else {
            ((ElectricityPresenter) callback).hideProgress();
            ((ElectricityPresenter) callback).showMessage(message);
        }
    }
}
