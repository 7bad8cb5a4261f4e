/*
 * Gives subclasses a dialog builder, a balance refresh and a reply handler. onFailed dismisses
 * loader, then opens a modal dialog that shows the message and has one dismiss button. When the
 * host activity implements BalanceListener, refreshBalance has BalanceFetcherImpl push fresh
 * balances to it.
 */
package com.lanbefen;

import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanbefen.balance.BalanceFetcherImpl;
import com.lanbefen.balance.BalanceListener;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.network.ReplyListener;
import com.quanevo.R;

/**
 * Base of the pager pages that send a form of their own: its dialogs, the loading dialog, the
 * server's reply shown in a dialog, and the host's balances refetched after a move of money.
 */
public abstract class FormFragment extends Fragment implements ReplyListener {
    /**
     * Never assigned here. Each subclass must set it before any call can finish, because onFailed
     * dismisses it without a null check.
     */
    protected LoadingDialog loader;

    /** A dialog of the layout, its text_dialog showing the text. */
    protected Dialog dialog(int layout, String text) {
        Dialog dialog = new Dialog(requireContext(), R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and taps outside do nothing. The caller must wire a
        // button to dismiss it.
        dialog.setCancelable(false);
        // The layout must hold a TextView with the id text_dialog, or setting the text fails with
        // a NullPointerException.
        dialog.setContentView(layout);
        ((TextView) dialog.findViewById(R.id.text_dialog)).setText(text);
        return dialog;
    }

    /** Refetches the balances into the host's header, when the host shows them. */
    protected void refreshBalance() {
        // A host that doesn't implement BalanceListener gets no fetch at all.
        if (requireActivity() instanceof BalanceListener) {
            new BalanceFetcherImpl((BalanceListener) requireActivity()).fetchBalance();
        }
    }

    /** Shows the server's reply, or why the call failed. */
    @Override
    public void onFailed(String tag, String message) {
        loader.dismissDialog();
        Dialog dialog = dialog(R.layout.dialog, message);
        dialog.findViewById(R.id.btn_dialog).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
