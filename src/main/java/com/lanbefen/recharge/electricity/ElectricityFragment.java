/*
 * Screen for looking up and paying an electricity bill: it inflates the form, shows the operator
 * from Session, and routes button taps to an ElectricityPresenterImpl after a connectivity check.
 * The presenter reads inputs back through the ElectricityView getters here and answers through the
 * show methods, which toggle the loader, fill or hide the bill details section and open dialogs.
 * Payment goes through a confirm dialog whose Yes button sends it, and on success an OK button
 * triggers a balance fetch that lands in onBalanceUpdated. Messages shown through showMessage also
 * wipe the form through clear.
 */
package com.lanbefen.recharge.electricity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.quanevo.R;
import com.quanevo.binding.BillPaymentBinding;
import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.balance.BalanceFetcher;
import com.lanbefen.balance.BalanceFetcherImpl;
import com.lanbefen.balance.BalanceListener;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.model.AccountBalance;
import com.lanbefen.recharge.OperatorIconProvider;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Session;

import java.util.ArrayList;
import java.util.Calendar;

public class ElectricityFragment extends Fragment implements ElectricityView, BalanceListener
{
    /**
     * Set in onCreateView and used by the input getters and show methods, so those must not run
     * before the view is created.
     */
    BillPaymentBinding binding;
    ElectricityPresenter presenter;
    View rootView;
    LoadingDialog loader;
    MessageHelper toaster;
    /**
     * Read once in onCreateView; getDeviceId returns it and the presenter sends it as both
     * DeviceId and IPAddress.
     */
    private String androidId;
    OperatorIconProvider operatorIcons;
    BalanceFetcher balanceFetcher;
    /**
     * Consulted before a bill lookup, before payment validation and again before the confirmed
     * payment is sent; a failed check shows a Snackbar and stops that action.
     */
    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * Today's date, refreshed on each due date tap to seed the picker; the picker callback's own
     * parameters shadow these names.
     */
    private int year,month,dayOfMonth;

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflating must come first, because every view access below goes through binding.
        binding = DataBindingUtil
                .inflate(inflater, R.layout.activity_electricity, container, false);
        rootView = binding.getRoot();
        toaster = new MessageHelper(requireContext());
        loader = new LoadingDialog(requireContext());
        // Both helpers get this fragment as their listener, so balance results come back to
        // onBalanceUpdated and presenter results to the ElectricityView methods here.
        balanceFetcher = new BalanceFetcherImpl(this);
        presenter = new ElectricityPresenterImpl(this);

        androidId = Settings.Secure.getString(requireContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        operatorIcons = new OperatorIconProvider();
        // Session.electricityOperatorId must be an integer string here, because Integer.parseInt throws on
        // anything else, including an empty string.
        binding.operatorImage.setImageResource(operatorIcons.getIcon(Integer.parseInt(Session.electricityOperatorId)));
        binding.operatorNameText.setText(Session.operatorName);
        // Bill details stay hidden until a lookup succeeds or the user chooses to fill them in by
        // hand.
        binding.billDetailsLayout.setVisibility(View.GONE);

        binding.clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                clear();
            }
        });

        binding.viewBillButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The lookup runs only when online; presenter.onViewBill then checks the consumer
                // number and mobile lengths before fetching.
                if (!networkChecker.isConnected(requireContext()))
                {
                    Snackbar.make(requireActivity().getWindow().getDecorView(), Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                    return;
                }
                presenter.onViewBill();
            }
        });

        binding.payButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!networkChecker.isConnected(requireContext()))
                {
                    Snackbar.make(requireActivity().getWindow().getDecorView(), Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                    return;
                }
                // validateAndConfirm stops at the first failed check and only calls back
                // showConfirmDialog when all pass; nothing is sent from this tap.
                presenter.validateAndConfirm();
            }
        });

        binding.dueDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The picker opens on today's date, read fresh on every tap.
                Calendar calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                // DatePicker reports months from zero, hence the increment before padding: picking
                // the 7th of March gives dayOfMonth 7 and monthOfYear 2, written as 07/03/
                // followed by the year.
                DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                    {
                        // Formatted as dd/MM/yyyy
                        String date = padTwoDigits(""+dayOfMonth)+"/"+padTwoDigits(""+(++monthOfYear))+"/"+year;
                        binding.dueDateInput.setText(date);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        return rootView;
    }

    /**
     * Left-pads to width two with spaces, then turns every space into a zero: "5" becomes " 5" and
     * then "05", while "12" is unchanged.
     */
    public String padTwoDigits(String number)
    {
        return String.format("%2s", number).replace(' ', '0');
    }

    @Override
    public String getConsumerNumber()
    {
        // Raw text, untrimmed; onViewBill and fetchBill trim it, while sendPayment sends it as
        // typed.
        return binding.consumerNumberInput.getText().toString();
    }

    @Override
    public void showMobileError()
    {
        binding.customerMobileInput.setError(String.format(Messages.INVALID_FIELD_FORMAT, "customer mobile number"));
        binding.customerMobileInput.requestFocus();
    }

    @Override
    public String getCustomerMobile()
    {
        // An empty field yields the empty string, which onViewBill then rejects by its length
        // rule.
        if(binding.customerMobileInput.getText().toString()!=null && !binding.customerMobileInput.getText().toString().isEmpty())
        {
            return binding.customerMobileInput.getText().toString();
        }
        return "";
    }

    @Override
    public String getServiceId()
    {
        // Fixed ServiceId value put into every payment request.
        return "14";
    }

    @Override
    public String getConsumerName()
    {
        // An empty name is sent as an empty ConsumerName; a successful lookup fills this field
        // from the bill.
        if(binding.consumerNameInput.getText().toString()!=null && !binding.consumerNameInput.getText().toString().isEmpty())
        {
            return binding.consumerNameInput.getText().toString();
        }
        return "";
    }

    @Override
    public String getOperatorId()
    {
        // Shared session value set outside this screen; it is also parsed as an integer to pick
        // the operator icon.
        return Session.electricityOperatorId;
    }

    @Override
    public void showConsumerError()
    {
        binding.consumerNumberInput.setError(String.format(Messages.INVALID_FIELD_FORMAT, "consumer number"));
        binding.consumerNumberInput.requestFocus();
    }

    @Override
    public void hideProgress()
    {
        // The loader is created in onCreateView, so the null check only matters before the view
        // exists.
        if (loader != null)
        {
            loader.dismissDialog();
        }
    }

    @Override
    public void showBill(ElectricityBill bill)
    {
        // Dismisses the loader shown by fetchBill and hides the keyboard before any dialog opens.
        hideProgress();
        hideKeyboard();
        // The match ignores case, so "success" and "Success" both count.
        boolean status = bill.getStatus().equalsIgnoreCase("SUCCESS");
        if(status)
        {
            // A successful reply with an amount copies name, due date and amount into the form and
            // reveals the details section.
            if(bill.getBillAmount()!=null && !bill.getBillAmount().isEmpty() && !bill.getBillAmount().equalsIgnoreCase("")){
                binding.billDetailsLayout.setVisibility(View.VISIBLE);
                binding.consumerNameInput.setText(bill.getCustomerName());
                binding.dueDateInput.setText(bill.getDueDate());
                binding.amountInput.setText(bill.getBillAmount());
            }
            else {
                // A success without an amount opens a notice that cannot be cancelled; its button
                // reveals the empty details section so the user types the bill details in.
                final Dialog dialog = new Dialog(requireContext(), R.style.transparentBackground);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);
                TextView dialogText = dialog.findViewById(R.id.text_dialog);
                dialogText.setText("Please check consumer number or fill details manually");

                Button button = dialog.findViewById(R.id.btn_dialog);
                button.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        binding.billDetailsLayout.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
        else
        {
            // Any other status goes through showMessage, which also clears the form.
            showMessage(Messages.BILL_FETCH_FAILED);
        }
    }

    @Override
    public void showMessage(String message)
    {
        // Every message shown here also resets the form, so the user starts over after a reported
        // failure.
        hideProgress();
        toaster.show(message);
        clear();
    }

    @Override
    public String getOptional2()
    {
        // Empty optional fields are sent as "0" rather than "", unlike the name and mobile
        // getters.
        if(binding.optional2Input.getText().toString()!=null && !binding.optional2Input.getText().toString().isEmpty())
        {
            return binding.optional2Input.getText().toString();
        }
        return "0";
    }

    @Override
    public void showProgress()
    {
        if (loader != null)
        {
            loader.showDialog();
        }
    }

    @Override
    public void showPaymentSuccess(String message)
    {
        // Hides and clears the form before the dialog appears, so the paid details are gone once
        // it closes.
        hideProgress();
        binding.billDetailsLayout.setVisibility(View.GONE);
        clear();
        // Dialog width is six sevenths of the screen in integer arithmetic: 1080 pixels gives 6480
        // / 7 = 925.
        int width = requireActivity().getResources().getDisplayMetrics().widthPixels * 6 / 7;
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This dialog uses the default theme and gets its transparent background here, unlike the
        // others, which use the transparentBackground style.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView dialogText = dialog.findViewById(R.id.text_dialog);
        dialogText.setText(message);

        Button button = dialog.findViewById(R.id.btn_dialog);
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                // Dismissing starts a balance refresh whose result arrives in onBalanceUpdated.
                balanceFetcher.fetchBalance();
            }
        });

        // Size is applied after the content view is set and before the dialog shows.
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Home only sets the transition animation; super still handles the item.
            case android.R.id.home:
                requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public String getOptional1()
    {
        if(binding.optional1Input.getText().toString()!=null && !binding.optional1Input.getText().toString().isEmpty())
        {
            return binding.optional1Input.getText().toString();
        }
        return "0";
    }

    @Override
    public void showConfirmDialog()
    {
        // Same six-sevenths width rule as the success dialog.
        int width = getResources().getDisplayMetrics().widthPixels * 6 / 7;
        final Dialog dialog = new Dialog(requireContext(), R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.recharge_confirm_dialog);
        TextView dialogText = dialog.findViewById(R.id.text_dialog);
        // The summary reads the current inputs, so the consumer number and amount shown are the
        // ones sendPayment will read.
        dialogText.setText(String.format("Operator: %s" + "\n"
                + "Consumer No: %s" + "\n"
                + "Amount: %s", Session.operatorName, getConsumerNumber(), getAmount()));

        Button button = dialog.findViewById(R.id.btn_dialog);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        ImageView imgDialogOperator = dialog.findViewById(R.id.imgDialogOperator);
        TextView txtDialogOperatorName = dialog.findViewById(R.id.txtDialogOperatorName);
        // Parses the operator id again, so it must still be an integer string.
        imgDialogOperator.setImageResource(operatorIcons.getIcon(Integer.parseInt(Session.electricityOperatorId)));
        txtDialogOperatorName.setText(Session.operatorName);

        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An offline tap keeps the dialog open and shows the Snackbar on the button, so
                // the user can retry.
                if(!networkChecker.isConnected(requireContext()))
                {
                    Snackbar.make(v, Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                }
                else
                {
                    // The send goes first, then the dialog closes and the loader shows;
                    // showPaymentSuccess or showMessage hides the loader when the reply arrives.
                    presenter.sendPayment();
                    dialog.dismiss();
                    showProgress();
                }

            }
        });

        btnNo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Declining wipes the whole form, not just the dialog.
                clear();
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Resets every input including the recharge pin, puts focus back on the consumer number and
     * hides the details section; used on decline, on payment success and by showMessage.
     */
    private void clear()
    {
        binding.consumerNumberInput.setText("");
        binding.consumerNameInput.setText("");
        binding.customerMobileInput.setText("");
        binding.amountInput.setText("");
        binding.dueDateInput.setText("");
        binding.optional1Input.setText("");
        binding.optional2Input.setText("");
        binding.rechargePinInput.setText("");
        binding.consumerNumberInput.requestFocus();
        binding.billDetailsLayout.setVisibility(View.GONE);
    }

    @Override
    public void showAmountError()
    {
        binding.amountInput.setError(String.format(Messages.INVALID_FIELD_FORMAT, "amount"));
        binding.amountInput.requestFocus();
    }

    @Override
    public void showToast(String message)
    {
        toaster.show(message);
    }

    @Override
    public String getAmount()
    {
        return binding.amountInput.getText().toString();
    }

    private void hideKeyboard()
    {
        try
        {
            // Hiding needs the focused view's window token; with nothing focused there is nothing
            // to hide.
            View view = requireActivity().getCurrentFocus();
            if (view != null)
            {
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        catch (Exception e)
        {
            // A detached fragment makes requireActivity throw; that is caught and printed so
            // showBill carries on.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onBalanceUpdated(ArrayList<AccountBalance> balances)
    {
        // Each entry overwrites Session.mainBalance, so the last one wins. An empty list leaves the
        // balance untouched.
        for (AccountBalance balance : balances)
        {
            try
            {
                // The cast needs the host to be MainActivity; if not, the error is printed and the
                // loop goes on.
                Session.mainBalance = balance.getMainBalance();
                ((MainActivity) requireContext()).refreshBalance();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getRechargePin()
    {
        // Sent as typed in the RechargePin field and wiped by clear.
        return binding.rechargePinInput.getText().toString();
    }

    @Override
    public String getDeviceId()
    {
        return androidId;
    }

    @Override
    public void showOperatorError()
    {
        // String.format with no arguments returns the text unchanged.
        toaster.show(String.format("Please select operator"));
    }
}
