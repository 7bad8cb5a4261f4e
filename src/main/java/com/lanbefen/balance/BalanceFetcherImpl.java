/*
 * Sends SelectBalance with an empty request and the key from AesKeyProvider over
 * NetworkApi.retrofit. It then decrypts the reply's data with CryptoHelper and parses it with Gson
 * into a list of AccountBalance. Only a 200 reply with status SUCCESS that both decrypts and
 * parses reaches the listener.
 */
package com.lanbefen.balance;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.crypto.AesKeyProvider;
import com.lanbefen.crypto.CryptoHelper;
import com.lanbefen.logging.Logger;
import com.lanbefen.model.AccountBalance;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.network.NetworkApi;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the balances through SelectBalance and hands them to the listener; a failed fetch is
 * only logged, and the screen keeps the balances it shows.
 */
public class BalanceFetcherImpl implements BalanceFetcher {
    /**
     * Called at most once per fetchBalance, and only on success.
     */
    private final BalanceListener listener;
    private final Logger logger = new Logger();

    public BalanceFetcherImpl(BalanceListener listener) {
        this.listener = listener;
    }

    @Override
    public void fetchBalance() {
        // Uses NetworkApi.retrofit, not the retrofitAlt the AEPS services use. A new key provider
        // and API proxy are made for each fetch.
        NetworkApi.retrofit.create(NetworkApi.class).selectBalance("", new AesKeyProvider().getKey())
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        try {
                            if (response.code() == 200 && response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                                // A failure to decrypt or parse throws into the catch and is
                                // logged under the same SelectBalance tag.
                                String data = new CryptoHelper().decrypt(response.body().getData());
                                ArrayList<AccountBalance> balances = new Gson().fromJson(data,
                                        new TypeToken<ArrayList<AccountBalance>>() {}.getType());
                                // The list may hold several entries, and what to do with them is
                                // left to the listener.
                                listener.onBalanceUpdated(balances);
                            } else {
                                logger.log("SelectBalance", "code " + response.code());
                            }
                        } catch (Exception e) {
                            logger.log("SelectBalance", e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        logger.log("SelectBalance", t.getMessage());
                    }
                });
    }
}
