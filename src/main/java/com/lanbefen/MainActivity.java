package com.lanbefen;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbefen.balance.BalanceFetcherImpl;
import com.lanbefen.common.Session;
import com.lanbefen.model.AccountBalance;

/**
 * The launcher.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Refetches the signed-in user's balances into Session.
     */
    public void refreshBalance() {
        new BalanceFetcherImpl(balances -> {
            for (AccountBalance balance : balances) {
                Session.mainBalance = balance.getMainBalance();
                Session.dmrBalance = balance.getDmrBalance();
            }
        }).fetchBalance();
    }
}
