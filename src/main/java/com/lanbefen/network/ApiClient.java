package com.lanbefen.network;

import com.lanbefen.activation.ActivationContract;
import com.lanbefen.addComplaint.ComplaintPresenterContract;
import com.lanbefen.callback.NotificationCallback;
import com.lanbefen.common.Messages;
import com.lanbefen.logging.Logger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.recharge.electricity.ElectricityPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one request, named by its tag, and routes the reply to the handlers of the presenter in
 * callback: the encrypted data of a SUCCESS or FAILURE reply, or a message when the call failed.
 */
public class ApiClient {
    /** The presenter the reply goes to; the tag tells which contract it implements. */
    public Object callback;
    private final Logger logger = new Logger();

    public void sendRequest(String request, String keyData, final String tag) {
        NetworkApi api = NetworkApi.retrofit.create(NetworkApi.class);
        Call<ApiResponse> call;
        switch (tag) {
            case "StateList":
                call = api.selectStates(request, keyData);
                break;
            case "UserActivation":
                call = api.userRegistration(request, keyData);
                break;
            case "AddComplaint":
                call = api.complaintInsert(request, keyData);
                break;
            case "GetNotification":
                call = api.selectNotification(request, keyData);
                break;
            case "ElectricityViewBill":
                call = api.viewBill(request, keyData);
                break;
            case "ElectricityBillPay":
                call = api.payBill(request, keyData);
                break;
            default:
                throw new IllegalArgumentException("Unknown request " + tag);
        }
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse body = response.body();
                if (response.code() != 200 || body == null || body.getData() == null || body.getData().equals("")) {
                    routeError(tag, Messages.SERVER_ERROR);
                } else if (body.getStatus().equalsIgnoreCase("SUCCESS")) {
                    routeSuccess(tag, body.getData());
                } else if (body.getStatus().equalsIgnoreCase("FAILURE")) {
                    routeFailure(tag, body.getData());
                } else {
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
            default:
                ((ElectricityPresenter) callback).handlePaymentResponse(data);
        }
    }

    private void routeFailure(String tag, String data) {
        switch (tag) {
            case "StateList":
                ((ActivationContract) callback).logStatesResponse(data);
                break;
            case "UserActivation":
                ((ActivationContract) callback).handleResponse(data);
                break;
            case "AddComplaint":
                ((ComplaintPresenterContract) callback).onFailureResponse(data);
                break;
            case "GetNotification":
                ((NotificationCallback) callback).handleDecryptedResponse(data);
                break;
            case "ElectricityViewBill":
                ((ElectricityPresenter) callback).handleViewBillResponse(data);
                break;
            default:
                ((ElectricityPresenter) callback).handleErrorResponse(data);
        }
    }

    private void routeError(String tag, String message) {
        if (callback instanceof ActivationContract) {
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
