/*
 * Declares the backend's HTTP endpoints as Retrofit methods and builds the shared client objects
 * that run them. One OkHttpClient with three 50-second timeouts and a logging interceptor is
 * created first. Two Retrofit instances are built on it, and they differ only in their base URL.
 * Every GET endpoint carries its payload in two query parameters, Request and Keydata, and expects
 * JSON that Gson maps to ApiResponse. The two uploads are POSTs with a raw body and one header.
 * Each method returns an unexecuted Call, so nothing is sent until the caller executes or enqueues
 * it.
 */
package com.lanbefen.network;

import com.lanbefen.common.ApiConfig;
import com.lanbefen.model.ApiResponse;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * This is the interface class for Retrofit service, it includes annotations for all the
 * various parameters needed for making the http call. It will be implemented automatically
 * by the retrofit service.
 */
public interface NetworkApi {

    /**
     * Interface fields are implicitly public, static and final, and they are initialized in
     * declaration order. This field must therefore stay above retrofit and retrofitAlt; placed
     * after them, their factory methods would read it while it is still null.
     */
    OkHttpClient client = createClient();
    static OkHttpClient createClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Each of the three timeouts on this builder (connect, read and write) is 50 seconds, or 50 000 ms.
        // Changing one leaves the other two as they are.
        clientBuilder.connectTimeout(50L, TimeUnit.SECONDS);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Log output is discarded.
            }
        });
        // BODY is the most detailed level: for each call the interceptor formats the URL, headers
        // and full request and response bodies, so every endpoint's query values pass through the
        // logger above.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Added with addInterceptor, so it runs as an application interceptor, once per call
        // rather than once per network attempt or redirect.
        clientBuilder.addInterceptor(logging);
        clientBuilder.readTimeout(50L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(50L, TimeUnit.SECONDS);
        // The one client built here is handed to both Retrofit instances, so its timeouts and
        // logging apply to every endpoint, whichever instance serves it.
        return clientBuilder.build();
    }
    // Factory to build Retrofit object from. Parameters include:
    // baseUrl -> The base url of the service.
    // converter -> Converts json data from network traffic into java objects.
    // client -> Sets the logging interceptor for http logs.
    Retrofit retrofit = createRetrofit();
    static Retrofit createRetrofit() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Each relative path in the annotations below is resolved against this URL. Retrofit
        // rejects a base URL whose path does not end in a slash, so BASE_URL must end with one.
        retrofitBuilder.baseUrl(ApiConfig.BASE_URL);
        // GsonConverterFactory.create() uses a default Gson, so JSON field names in responses must
        // match the field names of ApiResponse unless that class annotates them.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.client(client);
        return retrofitBuilder.build();
    }

    /**
     * Built the same way as retrofit, with the same client and converter. An interface created
     * from it resolves the same relative paths against BASE_URL_NEW instead.
     */
    Retrofit retrofitAlt = createRetrofitAlt();
    static Retrofit createRetrofitAlt() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(ApiConfig.BASE_URL_NEW);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.client(client);
        return retrofitBuilder.build();

    }

    @GET("BalanceRequest.asmx/BalRequest")
    Call<ApiResponse> balRequest(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("ChangePassword.asmx/ChangeInitialPassword")
    Call<ApiResponse> changeInitialPassword(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("BalanceTransferReport.asmx/DownlineUser")
    Call<ApiResponse> downlineUser(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("ForgotPassword.asmx/ResetPassword")
    Call<ApiResponse> resetPassword(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("BalanceTransferReport.asmx/BalanceReceive")
    Call<ApiResponse> balanceReceive(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("BalanceReverse.asmx/BalReverse")
    Call<ApiResponse> balReverse(@Query("Request") String request, @Query("Keydata") String keyData);

    /**
     * Same path and query names as balRequest, so on the same Retrofit instance the two build
     * identical requests.
     */
    @GET("BalanceRequest.asmx/BalRequest")
    Call<ApiResponse> balRequestAlt(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("Complaint.asmx/ComplaintReport")
    Call<ApiResponse> complaintReport(@Query("Request") String request, @Query("Keydata") String keyData);

    /**
     * The path has an AEPS/ segment before the service file; it is resolved under the base URL
     * like any other relative path.
     */
    @GET("AEPS/AEPSTransactionInit.asmx/AEPSTransferReport")
    Call<ApiResponse> aepsTransferReport(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("ForgotPassword.asmx/ResetPasswordPassOTP")
    Call<ApiResponse> resetPasswordPassOtp(@Query("Request") String request, @Query("Keydata") String keyData);

    /**
     * The path is sent with the casing written here, Balancetransferreport rather than the
     * BalanceTransferReport used by other methods; Retrofit passes it unchanged.
     */
    @GET("Balancetransferreport.asmx/WalletReceiver")
    Call<ApiResponse> walletReceiver(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("DownlineReport.asmx/DownlineMember")
    Call<ApiResponse> downlineMember(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("ChangeMobileNo.asmx/UpdateMobileNo")
    Call<ApiResponse> changeMobile(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("BalanceTransferReport.asmx/BalanceTransfer")
    Call<ApiResponse> balanceTransfer(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("DynamicUI.asmx/SelectSlider")
    Call<ApiResponse> selectSlider(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("DynamicUI.asmx/DeleteImage")
    Call<ApiResponse> deleteImage(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("DateWiseReport.asmx/RechargeReport")
    Call<ApiResponse> rechargeReport(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("BalanceRequest.asmx/RequestAccept")
    Call<ApiResponse> requestAccept(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("BalanceStatementReport.asmx/SelectAccountStatement")
    Call<ApiResponse> selectAccountStatement(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("ChangePassword.asmx/UpdatePassword")
    Call<ApiResponse> updatePassword(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("BalanceRequest.asmx/RequestReject")
    Call<ApiResponse> requestReject(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("selectNotification.asmx/selectNotification")
    Call<ApiResponse> selectNotification(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("BalanceRequest.asmx/RequestReport")
    Call<ApiResponse> requestReport(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("ElectricityViewPay.asmx/PayBill")
    Call<ApiResponse> payBill(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("AndroidRecharge.ASMX/Recharge")
    Call<ApiResponse> recharge(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("SimplePlans.asmx/SelectDTHPlans")
    Call<ApiResponse> selectDthPlans(@Query("Request") String request, @Query("Keydata") String keyData);

    /**
     * Takes no Request/Keydata pair. The user id goes under the name "UserID", and the RequestBody object
     * is the second argument.
     */
    @POST("ProfileImageUpload.asmx/Uploadprofileimage")
    Call<ApiResponse> uploadProfileImage(@Header("UserID") String userId, @Body RequestBody requestBody);

    @GET("ElectricityViewPay.asmx/ViewBill")
    Call<ApiResponse> viewBill(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("LoginUser.asmx/SelectBalance")
    Call<ApiResponse> selectBalance(@Query("Request") String request, @Query("Keydata") String keyData);

    /**
     * The key data is sent under "keydata" in lower case, unlike "Keydata" in the query methods.
     */
    @POST("DynamicUI.asmx/UploadSliderimage")
    Call<ApiResponse> uploadSliderImage(@Header("keydata") String keyData, @Body RequestBody requestBody);

    @GET("BalanceTransfer.asmx/BalTransfer")
    Call<ApiResponse> balTransfer(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("SelectDashboard.asmx/SelectTodaysTotalCommision")
    Call<ApiResponse> selectTodaysTotalCommission(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("BalanceReverse.asmx/ReverseRequestReport")
    Call<ApiResponse> reverseRequestReport(@Query("Request") String request, @Query("Keydata") String keyData);

    /**
     * Spelled androidrecharge.asmx here and AndroidRecharge.ASMX on recharge; each path goes out
     * exactly as written.
     */
    @GET("androidrecharge.asmx/AllOperator")
    Call<ApiResponse> allOperator(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("SelectDashboard.asmx/SelectTodaysPendingRecharge")
    Call<ApiResponse> selectTodaysPendingRecharge(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("LoginUser.asmx/SelectUser")
    Call<ApiResponse> selectUser(@Query("Request") String request, @Query("Keydata") String keyData);

    /**
     * Uses BalanceTransfer.asmx, not Balancetransferreport.asmx as walletReceiver does, so the two
     * wallet-receiver methods reach different service paths.
     */
    @GET("BalanceTransfer.asmx/WalletReceiver")
    Call<ApiResponse> balTransferWalletReceiver(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("SelectDashboard.asmx/SelectTodaysSuccessRecharge")
    Call<ApiResponse> selectTodaysSuccessRecharge(@Query("Request") String request, @Query("Keydata") String keyData);

    /**
     * Same path and query names as balanceReceive. balanceTransferAlt and downlineMemberAlt
     * likewise repeat balanceTransfer and downlineMember.
     */
    @GET("BalanceTransferReport.asmx/BalanceReceive")
    Call<ApiResponse> balanceReceiveAlt(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("UserActivation.asmx/SelectStates")
    Call<ApiResponse> selectStates(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("SimplePlans.asmx/SelectDTHUser")
    Call<ApiResponse> selectDthUser(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("AEPS/Services.asmx/EnableDisable")
    Call<ApiResponse> enableDisable(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("LoginUser.asmx/SelectUserWithOTP")
    Call<ApiResponse> selectUserWithOtp(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("QuickSearch.asmx/SelectRechargeReport")
    Call<ApiResponse> selectRechargeReport(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("BalanceTransferReport.asmx/BalanceTransfer")
    Call<ApiResponse> balanceTransferAlt(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("BankInformation.asmx/BankInformationForAll")
    Call<ApiResponse> bankInformationForAll(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("SelectDashboard.asmx/SelectRechargeStatusCount")
    Call<ApiResponse> selectRechargeStatusCount(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("CashCollection.asmx/Insert")
    Call<ApiResponse> insert(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("CashCollection.asmx/selectCashCollectionReport")
    Call<ApiResponse> selectCashCollectionReport(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("SelectDashboard.asmx/SelectTodaysFailRecharge")
    Call<ApiResponse> selectTodaysFailRecharge(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("LastTenRechargeDetails.asmx/LastTenRechargeReport")
    Call<ApiResponse> lastTenRechargeReport(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("SimplePlans.asmx/Select")
    Call<ApiResponse> selectSimplePlans(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("CommisionStructure.asmx/SelectCommissionReport")
    Call<ApiResponse> selectCommissionReport(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("update.asmx/UpdatePin")
    Call<ApiResponse> updatePin(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("Complaint.asmx/ComplaintInsert")
    Call<ApiResponse> complaintInsert(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("DownlineReport.asmx/DownlineMember")
    Call<ApiResponse> downlineMemberAlt(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("SalesSummaryReport.asmx/salesSummaryReport")
    Call<ApiResponse> salesSummaryReport(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("AEPS/AEPSTransactionInit.asmx/InitiateTransaction")
    Call<ApiResponse> initiateTransaction(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("LoginUser.asmx/OnlineRegistration")
    Call<ApiResponse> onlineRegistration(@Query("Request") String request, @Query("Keydata") String keyData);

    @GET("FreeUserRegistration.asmx/UserRegistration")
    Call<ApiResponse> freeUserRegistration(@Query("Request") String request, @Query("Keydata") String keyData);

    /**
     * Like every method here, the returned Call can be executed or enqueued only once; a retry
     * needs Call.clone().
     */
    @GET("ROffers.asmx/Select")
    Call<ApiResponse> selectOffers(@Query("Request") String request, @Query("Keydata") String keyData);

    /**
     * Same operation name as freeUserRegistration but under UserActivation.asmx, so the two reach
     * different services.
     */
    @GET("UserActivation.asmx/UserRegistration")
    Call<ApiResponse> userRegistration(@Query("Request") String request, @Query("Keydata") String keyData);

}
