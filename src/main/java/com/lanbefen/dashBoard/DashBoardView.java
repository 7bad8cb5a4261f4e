/*
 * Receives DashboardBalanceLoader's results: the two parsed balances, a parse error's message
 * through showError, and a failed request's message through showSnackbar.
 */
package com.lanbefen.dashBoard;

import com.lanbefen.dashBoard.model.CommissionBalance;
import com.lanbefen.dashBoard.model.WalletBalances;

/**
 * What the dashboard shows of DashboardBalanceLoader's fetches.
 */
public interface DashBoardView {
    void showWalletBalances(WalletBalances walletBalances);

    void showCommissionBalance(CommissionBalance commissionBalance);

    void showError(String message);

    void showSnackbar(String message);
}
