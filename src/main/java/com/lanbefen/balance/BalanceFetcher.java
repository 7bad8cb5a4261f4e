/*
 * One method. BalanceFetcherImpl delivers the fetched balances to a BalanceListener.
 */
package com.lanbefen.balance;

/**
 * Fetches the signed-in user's balances.
 */
public interface BalanceFetcher {
    void fetchBalance();
}
