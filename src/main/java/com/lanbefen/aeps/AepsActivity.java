/*
 * Runs an AEPS transaction screen where the user picks a typed amount or no-amount mode, and the
 * presenter is then asked to check the amount or to continue. Later steps enter through the
 * AepsView methods. startCapture and startTransaction start AepsLauncher, and onTransactionResult
 * stores its result in Session.aepsResult and asks for a transaction id. openTransactionScreen
 * launches the SDK screen with the request held in AepsHolder, and onActivityResult shows the
 * outcome. amount and actionMode must be set by a button before the SDK screen opens, and balances
 * are refetched after most outcomes.
 */
package com.lanbefen.aeps;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.quanevo.R;
import com.quanevo.binding.ActivityAepsBinding;
import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.aeps.response.RequestInfo;
import com.lanbefen.aeps.response.ServiceStatus;
import com.lanbefen.balance.BalanceFetcher;
import com.lanbefen.balance.BalanceFetcherImpl;
import com.lanbefen.balance.BalanceListener;
import com.lanbefen.launcher.AepsLauncher;
import com.lanbefen.launcher.AepsTransactionListener;
import com.lanbefen.launcher.AepsTransactionResult;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.model.AccountBalance;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Session;
import com.lanbefen.common.Validator;

import java.util.ArrayList;
import java.util.Locale;

public class AepsActivity extends AppCompatActivity implements AepsView, BalanceListener,
        AepsTransactionListener  {
    Context context = this;


    TextView balanceText;
    /**
     * 2 for a typed amount and 4 for no amount, set by the two buttons. It is null until one is
     * pressed and is passed to the SDK as actionMode.
     */
    Integer actionMode;
    MessageHelper messageHelper;
    ActivityAepsBinding binding;
    NetworkChecker connectivityChecker = new NetworkChecker();
    LoadingDialog progressHelper;
    BalanceFetcher balanceFetcher;
    AepsPresenter presenter;

    /**
     * Built with this activity as its AepsTransactionListener.
     */
    AepsLauncher aepsLauncher;

    /**
     * Opens the AEPS SDK's transaction screen for the request the server initiated, with the
     * amount and mode of this screen; onActivityResult shows its answer.
     */
    private void openSdkTransaction() {
        // Reads the request shared through the static AepsHolder field, so whatever last called
        // setSession supplies the user, request and reference ids. pidData comes from the stored
        // capture result, so onTransactionResult must have run first.
        RequestInfo request = aepsHolder.getSession();
        Intent transaction = new Intent(AepsLauncher.TRANSACTION);
        transaction.putExtra("userId", request.getUserId());
        transaction.putExtra("requestId", request.getRequestId());
        transaction.putExtra("uniqueRefNo", request.getUniqueRefNo());
        transaction.putExtra("amount", amount);
        transaction.putExtra("actionMode", actionMode);
        transaction.putExtra("pidData", Session.aepsResult.getReference());
        // The same requestCode field is checked in onActivityResult to recognise this screen's
        // answer.
        startActivityForResult(transaction, requestCode);
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aeps);

        messageHelper = new MessageHelper(context);
        progressHelper = new LoadingDialog(context);



        // Only the AepsPresenter interface is used after this line.
        presenter = new AepsTransactionPresenter(this);
        balanceFetcher = new BalanceFetcherImpl(this);
        aepsLauncher = new AepsLauncher(context, this);


        // Use the layout's toolbar as the action bar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setTitle("AEPS Transaction");
        SpannableString s = new SpannableString("AEPS Transaction");
        // End index 16 is the length of "AEPS Transaction". A longer title would need this number
        // changed for the span to cover it, and a shorter one would make setSpan throw.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);


        // Back arrow icon
        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arrow);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);



        balanceText = findViewById(R.id.txtToolbarBalance);
        String str = "BAL  : ₹ " + String.format("%.2f", Session.mainBalance) + '\n'
                + "DMT : ₹ " + String.format("%.2f", Session.dmrBalance);
        balanceText.setText(str);
        // The header first shows the cached Session values, then onBalanceUpdated replaces them when
        // the fetch returns.
        balanceFetcher.fetchBalance();

        binding.noAmountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No-amount mode: amount is "0", the amount field is hidden, and the presenter
                // continues without an amount check.
                amount = "0";
                binding.amountLayout.setVisibility(View.VISIBLE);
                binding.amountEdit.setVisibility(View.GONE);
                actionMode = 4;
                if (connectivityChecker.isConnected(context)) {
                    presenter.continueTransaction();

                } else {
                    Snackbar.make(getWindow().getDecorView(), Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                }
            }
        });

        binding.amountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed amount is stored trimmed in amount, which getAmount returns.
                // Mode 2 is then checked by the presenter.
                amount = binding.amountEdit.getText().toString().trim();
                actionMode = 2;
                binding.amountEdit.setVisibility(View.VISIBLE);
                binding.amountLayout.setVisibility(View.VISIBLE);
                if (connectivityChecker.isConnected(context)) {
                    presenter.checkAmount();

                } else {
                    Snackbar.make(getWindow().getDecorView(), Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showAmountError() {
        binding.amountEdit.setError("Please enter valid amount");
        binding.amountEdit.requestFocus();
    }

    @Override
    public void startCapture() {
        if (connectivityChecker.isConnected(context)) {
            // Only starts the launcher when online; otherwise the flow stops here with a Snackbar.
            aepsLauncher.start();
        } else {
            Snackbar.make(getWindow().getDecorView(), Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showProgress() {
        if (progressHelper != null) progressHelper.showDialog();
    }

    @Override
    public void showTransactionResult(final ServiceStatus status) {
        hideProgress();
        // The charge is formatted with two decimals in the device locale, e.g. 25.5 gives 25.50
        // where the locale uses a decimal point.
        String titleStr = "Dear " + Session.userName +  ", your AEPS service is disabled. To enable your AEPS service you need " +
                "to pay service charge of ₹ " + String.format(Locale.getDefault(), "%.02f", Float.parseFloat(String.valueOf(status.getCharge()))) +
                "\n Do you want to enable your AEPS service?";
        final Dialog dialog = new Dialog(context, R.style.transparentBackgroundDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirm_dialog);

        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText(titleStr);

        Button btnEnable = dialog.findViewById(R.id.btn_dialog);
        Button btnCancel = dialog.findViewById(R.id.btnNo);
        btnCancel.setText("Cancel");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnEnable.setText("Enable");
        btnEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The charge is compared with the DMT balance, not the main one. Example: a charge
                // of 50 with dmrBalance 40 shows the low-balance message and does not ask the
                // presenter to enable the service.
                if (status.getCharge() > Session.dmrBalance) {
                    messageHelper.show("Your current balance is low to proceed. Please update your balance and try again.");
                } else {
                    progressHelper.showDialog();
                    presenter.enableAepsService();
                }
            }
        });
        dialog.show();
    }

    @Override
    public String getAmount() {
        return amount;
    }

    /**
     * Shared between startActivityForResult and onActivityResult, so both sides use this one
     * field.
     */
    int requestCode = 6;
    /**
     * Holds the amount text. It is "0" until the amount button stores a typed value.
     */
    String amount = "0";
    /**
     * Each activity gets a new holder, but its request is static, so it is shared with every other
     * AepsHolder.
     */
    AepsHolder aepsHolder = new AepsHolder();

    @Override
    public void onBalanceUpdated(ArrayList<AccountBalance> balanceList) {
        // Every entry overwrites the same Session fields, so with several entries the last one
        // wins. Values are rounded to two decimals, e.g. 1234.567 becomes 1234.57, in a fixed
        // locale so that parsing reads them back. If parsing throws, that entry leaves Session and
        // the header unchanged.
        for (AccountBalance balance : balanceList) {
            try {
                Session.mainBalance = Double.parseDouble(String.format(Locale.US, "%.02f",
                        Float.parseFloat(String.valueOf(balance.getMainBalance()))));
                Session.dmrBalance = Double.parseDouble(String.format(Locale.US, "%.02f",
                        Float.parseFloat(String.valueOf(balance.getDmrBalance()))));

                String str = "BAL  : ₹ " + String.format("%.2f", Session.mainBalance) + '\n'
                        + "DMT : ₹ " + String.format("%.2f", Session.dmrBalance);
                balanceText.setText(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    private void showTransactionDialog(String message, boolean status, String transactionType,
                                       String aepsRefNo, Double transAmount, Double walletBalance) {
        Validator validation = new Validator();
        // Text that Validator rejects is shown as empty.
        message = validation.isValid(message) ? message : "";
        transactionType = validation.isValid(transactionType) ? transactionType : "";
        aepsRefNo = validation.isValid(aepsRefNo) ? aepsRefNo : "";

        // Both amounts go through float and are printed with two decimals in the device locale,
        // e.g. 1234.5 gives 1234.50.
        String txAmount = String.format(Locale.getDefault(), "%.02f", Float.parseFloat(String.valueOf(transAmount)));
        String balAmount = String.format(Locale.getDefault(), "%.02f", Float.parseFloat(String.valueOf(walletBalance)));
        String titleStr;
        if (status) {
            titleStr = "Tx Status : " + "SUCCESS" + "\nMessage : " + message + "\n\nTx Amount : " + "₹ " + txAmount +
                    "\nTxn Type : " + transactionType + "\nBal Amount : " + "₹ " + balAmount +"\nBank Ref No : " + aepsRefNo;
        } else {
            // A failed transaction shows only its status and message, without amount, type,
            // balance or reference.
            titleStr = "Tx Status : " + "FAIL" + "\nMessage : " + message;
        }

        int width = context.getResources().getDisplayMetrics().widthPixels;
        final Dialog dialog = new Dialog(context, R.style.transparentBackgroundDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only its button closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText(titleStr);
        Button button = dialog.findViewById(R.id.btn_dialog);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Width is six sevenths of the screen with integer division, e.g. 1080 px gives 925.
        if (dialog.getWindow() != null) dialog.getWindow().setLayout((width * 6) / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Refetches balances so that the header reflects the finished transaction once
        // onBalanceUpdated runs.
        balanceFetcher.fetchBalance();
    }

    private void hideProgress() {
        if (progressHelper != null) progressHelper.dismissDialog();
    }

    @Override
    public void onTransactionResult(AepsTransactionResult transactionResult) {
        if (progressHelper != null) {
            progressHelper.dismissDialog();
        }
        String message = transactionResult.getMessage();
        String status = String.valueOf(transactionResult.getStatus());
        String ref = String.valueOf(transactionResult.getReference());
        // The capture result is kept in Session so that openSdkTransaction can later pass its
        // reference as pidData.
        Session.aepsResult = transactionResult;
        if (connectivityChecker.isConnected(context)) {
            // Progress is dismissed above and shown again here while the transaction id is
            // requested.
            progressHelper.showDialog();
            presenter.requestTransactionId();
        }else {
            Snackbar.make(getWindow().getDecorView(), Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the given message. Confirming dismisses the dialog, shows progress, asks for fresh
     * balances and restarts capture through AepsLauncher; the dialog offers no way to cancel.
     */
    @Override
    public void startTransaction(String message) {
        hideProgress();

        final Dialog dialog = new Dialog(context, R.style.transparentBackgroundDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText(message);
        Button button = dialog.findViewById(R.id.btn_dialog);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (connectivityChecker.isConnected(context)) {
                    progressHelper.showDialog();
                    balanceFetcher.fetchBalance();
                    aepsLauncher.start();
                } else {
                    Snackbar.make(getWindow().getDecorView(), Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void openTransactionScreen() {
        hideProgress();
        if (connectivityChecker.isConnected(context)) {
            // openSdkTransaction relies on the AepsHolder request, amount and actionMode having
            // been set already.
            openSdkTransaction();

        }  else {
            Snackbar.make(getWindow().getDecorView(), Messages.NO_INTERNET, Snackbar.LENGTH_SHORT).show();
        }
    }



    @Override
    public void showMessage(String message) {
        hideProgress();
        messageHelper.show(message);
        // Every message shown this way also triggers a balance refresh.
        balanceFetcher.fetchBalance();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the request code, so any result without data, from any screen, shows
        // NO_DATA.
        if (data == null) {
            messageHelper.show(Messages.NO_DATA);
            return;
        }
        if (requestCode == this.requestCode) {
            // A result other than RESULT_OK is ignored without a message.
            if (resultCode == RESULT_OK) {
                String message = data.getStringExtra("message");
                boolean status = data.getBooleanExtra("status", false);
                String transactionType = data.getStringExtra("transType");
                String aepsRefNo = data.getStringExtra("bankRrn");
                // Missing amounts default to 0.0, and a missing status counts as a failure.
                Double walletBalance = data.getDoubleExtra("balAmount", 0.0);
                Double transAmount = data.getDoubleExtra("transAmount", 0.0);
                showTransactionDialog(message, status, transactionType, aepsRefNo, transAmount, walletBalance);
            }
        }

    }

}
