package com.lanbefen.network;

import com.lanbefen.config.ApiConfig;
import com.lanbefen.model.ApiResponse;

import g.a0;
import g.x;

import i.s;
import i.y.e_2;
import i.y.h_2;
import i.y.l;
import i.y.q;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * This is the interface class for Retrofit service, it includes annotations for all the
 * various parameters needed for making the http call. It will be implemented automatically
 * by the retrofit service.
 */
public interface NetworkApi {

    /**
     * Interface fields are implicitly static and final and are initialized in textual order.
     * Client must stay above retrofit and retrofitAlt, or their factories would read it while it
     * is still null. Both of them share this one instance and get the same timeouts and logging.
     */
    x client = createClient();
    static x createClient() {
        x.a_2 clientBuilder = new x.a_2();
        // Each of the three settings on this builder (b, d and c) is 50 seconds, or 50 000 ms.
        // Changing one leaves the other two as they are.
        clientBuilder.b(50L, TimeUnit.SECONDS);
        g.g0.a_2 logging = new g.g0.a_2(new g.g0.a_2.b_2() {
            @Override
            public void a(String message) {
                // Log output is discarded.
            }
        });
        // Even at BODY level, every line goes to the empty callback above, so nothing this level
        // produces is printed anywhere.
        logging.a(g.g0.a_2.a_3.BODY);
        clientBuilder.a(logging);
        clientBuilder.d(50L, TimeUnit.SECONDS);
        clientBuilder.c(50L, TimeUnit.SECONDS);
        return clientBuilder.a();
    }
    // Factory to build Retrofit object from. Parameters include:
    // baseUrl -> The base url of the service.
    // converter -> Converts json data from network traffic into java objects.
    // client -> Sets the logging interceptor for http logs.
    s retrofit = createRetrofit();
    /**
     * Runs once, while the interface's static fields are initialized. After that, retrofit keeps
     * whatever this call returned.
     */
    static s createRetrofit() {
        s.b_2 retrofitBuilder = new s.b_2();
        retrofitBuilder.a(ApiConfig.BASE_URL);
        retrofitBuilder.a(i.x.a.a_2.a());
        retrofitBuilder.a(client);
        return retrofitBuilder.a();
    }

    /**
     * It is built on a different base address than retrofit, and it shares the same client.
     */
    s retrofitAlt = createRetrofitAlt();
    static s createRetrofitAlt() {
        // The first builder's result is not used.
        s.b_2 retrofitBuilder = new s.b_2();
        retrofitBuilder.a(ApiConfig.BASE_URL_PROFILE);
        retrofitBuilder.a(i.x.a.a_2.a());
        retrofitBuilder.a(client);
        retrofitBuilder.a();

        // Only this builder decides the returned value, so ApiConfig.BASE_URL_PROFILE is read but
        // has no effect on retrofitAlt.
        s.b_2 retrofitBuilder1 = new s.b_2();
        retrofitBuilder1.a(ApiConfig.BASE_URL_NEW);
        retrofitBuilder1.a(i.x.a.a_2.a());
        retrofitBuilder1.a(client);
        return retrofitBuilder1.a();

    }

    /**
     * Every method except the two uploads takes the same pair, Request then Keydata, and returns
     * Call<ApiResponse>. This path is identical to balRequestAlt's, so the two methods differ only
     * in name.
     */
    @e_2("BalanceRequest.asmx/BalRequest")
    Call<ApiResponse> balRequest(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("ChangePassword.asmx/ChangeInitialPassword")
    Call<ApiResponse> changeInitialPassword(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("BalanceTransferReport.asmx/DownlineUser")
    Call<ApiResponse> downlineUser(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("ForgotPassword.asmx/ResetPassword")
    Call<ApiResponse> resetPassword(@q("Request") String request, @q("Keydata") String keyData);

    /**
     * Same path as balanceReceiveAlt.
     */
    @e_2("BalanceTransferReport.asmx/BalanceReceive")
    Call<ApiResponse> balanceReceive(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("BalanceReverse.asmx/BalReverse")
    Call<ApiResponse> balReverse(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("BalanceRequest.asmx/BalRequest")
    Call<ApiResponse> balRequestAlt(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("Complaint.asmx/ComplaintReport")
    Call<ApiResponse> complaintReport(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("AEPS/AEPSTransactionInit.asmx/AEPSTransferReport")
    Call<ApiResponse> aepsTransferReport(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("ForgotPassword.asmx/ResetPasswordPassOTP")
    Call<ApiResponse> resetPasswordPassOtp(@q("Request") String request, @q("Keydata") String keyData);

    /**
     * Not the same path as balTransferWalletReceiver. This one is under the transfer report
     * service, and that one is under BalanceTransfer.asmx.
     */
    @e_2("Balancetransferreport.asmx/WalletReceiver")
    Call<ApiResponse> walletReceiver(@q("Request") String request, @q("Keydata") String keyData);

    /**
     * Same path as downlineMemberAlt.
     */
    @e_2("DownlineReport.asmx/DownlineMember")
    Call<ApiResponse> downlineMember(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("ChangeMobileNo.asmx/UpdateMobileNo")
    Call<ApiResponse> changeMobile(@q("Request") String request, @q("Keydata") String keyData);

    /**
     * Same path as balanceTransferAlt, and a different service from balTransfer's
     * BalanceTransfer.asmx/BalTransfer.
     */
    @e_2("BalanceTransferReport.asmx/BalanceTransfer")
    Call<ApiResponse> balanceTransfer(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("DynamicUI.asmx/SelectSlider")
    Call<ApiResponse> selectSlider(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("DynamicUI.asmx/DeleteImage")
    Call<ApiResponse> deleteImage(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("DateWiseReport.asmx/RechargeReport")
    Call<ApiResponse> rechargeReport(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("BalanceRequest.asmx/RequestAccept")
    Call<ApiResponse> requestAccept(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("BalanceStatementReport.asmx/SelectAccountStatement")
    Call<ApiResponse> selectAccountStatement(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("ChangePassword.asmx/UpdatePassword")
    Call<ApiResponse> updatePassword(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("BalanceRequest.asmx/RequestReject")
    Call<ApiResponse> requestReject(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("selectNotification.asmx/selectNotification")
    Call<ApiResponse> selectNotification(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("BalanceRequest.asmx/RequestReport")
    Call<ApiResponse> requestReport(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("ElectricityViewPay.asmx/PayBill")
    Call<ApiResponse> payBill(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("AndroidRecharge.ASMX/Recharge")
    Call<ApiResponse> recharge(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("SimplePlans.asmx/SelectDTHPlans")
    Call<ApiResponse> selectDthPlans(@q("Request") String request, @q("Keydata") String keyData);

    /**
     * Takes no Request/Keydata pair. The user id goes under the name "UserID", and the a0 object
     * is the second argument.
     */
    @l("ProfileImageUpload.asmx/Uploadprofileimage")
    Call<ApiResponse> uploadProfileImage(@h_2("UserID") String userId, @i.y.a_2 a0 requestBody);

    @e_2("ElectricityViewPay.asmx/ViewBill")
    Call<ApiResponse> viewBill(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("LoginUser.asmx/SelectBalance")
    Call<ApiResponse> selectBalance(@q("Request") String request, @q("Keydata") String keyData);

    /**
     * The parameter is called part, but the name sent with it is "keydata" in lower case, unlike
     * "Keydata" in the query methods.
     */
    @l("DynamicUI.asmx/UploadSliderimage")
    Call<ApiResponse> uploadSliderImage(@h_2("keydata") String part, @i.y.a_2 a0 requestBody);

    @e_2("BalanceTransfer.asmx/BalTransfer")
    Call<ApiResponse> balTransfer(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("SelectDashboard.asmx/SelectTodaysTotalCommision")
    Call<ApiResponse> selectTodaysTotalCommission(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("BalanceReverse.asmx/ReverseRequestReport")
    Call<ApiResponse> reverseRequestReport(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("androidrecharge.asmx/AllOperator")
    Call<ApiResponse> allOperator(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("SelectDashboard.asmx/SelectTodaysPendingRecharge")
    Call<ApiResponse> selectTodaysPendingRecharge(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("LoginUser.asmx/SelectUser")
    Call<ApiResponse> selectUser(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("BalanceTransfer.asmx/WalletReceiver")
    Call<ApiResponse> balTransferWalletReceiver(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("SelectDashboard.asmx/SelectTodaysSuccessRecharge")
    Call<ApiResponse> selectTodaysSuccessRecharge(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("BalanceTransferReport.asmx/BalanceReceive")
    Call<ApiResponse> balanceReceiveAlt(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("UserActivation.asmx/SelectStates")
    Call<ApiResponse> selectStates(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("SimplePlans.asmx/SelectDTHUser")
    Call<ApiResponse> selectDthUser(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("AEPS/Services.asmx/EnableDisable")
    Call<ApiResponse> enableDisable(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("LoginUser.asmx/SelectUserWithOTP")
    Call<ApiResponse> selectUserWithOtp(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("QuickSearch.asmx/SelectRechargeReport")
    Call<ApiResponse> selectRechargeReport(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("BalanceTransferReport.asmx/BalanceTransfer")
    Call<ApiResponse> balanceTransferAlt(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("BankInformation.asmx/BankInformationForAll")
    Call<ApiResponse> bankInformationForAll(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("SelectDashboard.asmx/SelectRechargeStatusCount")
    Call<ApiResponse> selectRechargeStatusCount(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("CashCollection.asmx/Insert")
    Call<ApiResponse> insert(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("CashCollection.asmx/selectCashCollectionReport")
    Call<ApiResponse> selectCashCollectionReport(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("SelectDashboard.asmx/SelectTodaysFailRecharge")
    Call<ApiResponse> selectTodaysFailRecharge(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("LastTenRechargeDetails.asmx/LastTenRechargeReport")
    Call<ApiResponse> lastTenRechargeReport(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("SimplePlans.asmx/Select")
    Call<ApiResponse> selectSimplePlans(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("CommisionStructure.asmx/SelectCommissionReport")
    Call<ApiResponse> selectCommissionReport(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("update.asmx/UpdatePin")
    Call<ApiResponse> updatePin(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("Complaint.asmx/ComplaintInsert")
    Call<ApiResponse> complaintInsert(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("DownlineReport.asmx/DownlineMember")
    Call<ApiResponse> downlineMemberAlt(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("SalesSummaryReport.asmx/salesSummaryReport")
    Call<ApiResponse> salesSummaryReport(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("AEPS/AEPSTransactionInit.asmx/InitiateTransaction")
    Call<ApiResponse> initiateTransaction(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("LoginUser.asmx/OnlineRegistration")
    Call<ApiResponse> onlineRegistration(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("FreeUserRegistration.asmx/UserRegistration")
    Call<ApiResponse> freeUserRegistration(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("ROffers.asmx/Select")
    Call<ApiResponse> selectOffers(@q("Request") String request, @q("Keydata") String keyData);

    @e_2("UserActivation.asmx/UserRegistration")
    Call<ApiResponse> userRegistration(@q("Request") String request, @q("Keydata") String keyData);

}
