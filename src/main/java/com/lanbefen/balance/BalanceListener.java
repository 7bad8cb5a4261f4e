/*
 * Implemented by FormFragment's host activity or by MainActivity's lambda, and called only after a
 * successful fetch.
 */
package com.lanbefen.balance;

import com.lanbefen.model.AccountBalance;

import java.util.ArrayList;

/**
 * Gets the balances a fetch brought.
 */
public interface BalanceListener {
    void onBalanceUpdated(ArrayList<AccountBalance> balances);
}
