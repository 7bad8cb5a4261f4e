/*
 * Collects a support complaint from a form and hands it to ComplaintPresenter, which reads each
 * field back through the ComplaintView getters and reports results through the show methods.
 * Picking an entry in the subject spinner sets subject and lets loadOperators swap the operator
 * list and adapter for recharge and bill subjects. The listener then shows or hides the customer,
 * operator and transaction groups. Submit goes to the presenter only when NetworkChecker reports a
 * connection, while Reset, success and failure each clear the form through clear. The operators
 * list and the operator spinner share indexes, which getOperatorId relies on.
 */
package com.lanbefen.addComplaint;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quanevo.R;
import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.OperatorAdapter;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.recharge.Operator;
import com.lanbefen.recharge.OperatorIconProvider;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Session;

import java.util.ArrayList;

public class AddComplaintActivity extends AppCompatActivity implements ComplaintView {

    Context context = this;
    TextView balanceText;
    ComplaintPresenterContract presenter;
    MessageHelper messageHelper;
    Button submitButton;
    Button resetButton;
    EditText descriptionEdit;
    EditText transactionNoEdit;
    EditText customerNumberEdit;
    EditText amountEdit;
    /**
     * Text of the chosen subject entry, read by getSubject and by loadOperators; it stays null
     * until the spinner first reports a selection.
     */
    String subject;
    Spinner subjectSpinner;
    Spinner operatorSpinner;
    OperatorAdapter operatorAdapter;
    /**
     * Replaced by loadOperators with the list for the chosen subject. Its indexes are the operator
     * spinner's positions, so getOperatorId maps a position straight to an entry; it starts empty.
     */
    ArrayList<Operator> operators = new ArrayList<>();
    String selectedSubject;
    LinearLayout customerLayout;
    LinearLayout operatorLayout;
    LinearLayout txIdLayout;
    NetworkChecker connectionChecker = new NetworkChecker();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_complaint);

        // Use the layout's toolbar as the action bar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        SpannableString s = new SpannableString("Add Complaint");
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);

        // Back arrow icon
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText("Add Complaint");


        balanceText = findViewById(R.id.txtToolbarBalance);
        // Header text built from the cached Session balances with two decimals in the device
        // locale, e.g. 1500.5 shows as 1500.50. Nothing on this screen refreshes it.
        String str = "BAL  : ₹ " + String.format("%.2f", Session.mainBalance) + '\n'
                + "DMT : ₹ " + String.format("%.2f", Session.dmrBalance);
        balanceText.setText(str);

        presenter = new ComplaintPresenter(this);
        messageHelper = new MessageHelper(this);
        submitButton = findViewById(R.id.btnAddComplaint);
        resetButton = findViewById(R.id.btnReset);
        descriptionEdit = findViewById(R.id.edtDescription);
        transactionNoEdit = findViewById(R.id.edtTransactionNo);
        customerNumberEdit = findViewById(R.id.edtCustomernumber);
        amountEdit = findViewById(R.id.edtAmount);
        subjectSpinner = findViewById(R.id.spSubject);
        operatorSpinner = findViewById(R.id.spOperatorr);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        customerLayout = findViewById(R.id.layoutCustomer);
        operatorLayout = findViewById(R.id.layoutOperator);
        txIdLayout = findViewById(R.id.layoutTxID);


        // All three optional groups start hidden until a recharge or bill subject is picked.
        customerLayout.setVisibility(View.GONE);
        operatorLayout.setVisibility(View.GONE);
        txIdLayout.setVisibility(View.GONE);


        // The listener indexes this same array again, so spinner positions and array indexes
        // match.
        ArrayAdapter subjectAdapter = new ArrayAdapter(this, R.layout.spinner_layout, R.id.txt,
                getResources().getStringArray(R.array.subject));
        subjectSpinner.setAdapter(subjectAdapter);

        subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // subject is set before loadOperators runs because loadOperators reads it;
                // reversing the two lines would compare a stale or null subject.
                String[] subjects = getResources().getStringArray(R.array.subject);
                AddComplaintActivity.this.subject = subjects[position];
                loadOperators();
                // Same text as subject, since both come from the same array position.
                AddComplaintActivity.this.selectedSubject = (String) subjectSpinner.getItemAtPosition(position);
                if (selectedSubject.equalsIgnoreCase("Other")) {
                    customerLayout.setVisibility(View.GONE);
                    operatorLayout.setVisibility(View.GONE);
                    txIdLayout.setVisibility(View.GONE);
                } else {
                    // The recharge and bill subjects need the customer and transaction fields
                    // too, so they follow the operator group that loadOperators shows for them.
                    customerLayout.setVisibility(operatorLayout.getVisibility());
                    txIdLayout.setVisibility(operatorLayout.getVisibility());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a connection nothing is validated or sent, and the Snackbar is anchored
                // to the pressed button.
                if (connectionChecker.isConnected(context)) {
                    presenter.onSubmit();
                } else {
                    Snackbar.make(view, Messages.NO_INTERNET, Snackbar.LENGTH_LONG).show();
                }


            }
        });


        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear();
            }
        });

    }

    // The toolbar's back arrow acts as the back button.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home item is handled here; every item still reaches the default
        // handling afterwards.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getSubject() {
        return subject;
    }

    @Override
    public String getDescription() {
        return descriptionEdit.getText().toString();
    }

    @Override
    public String getTransactionNo() {
        return transactionNoEdit.getText().toString();
    }

    @Override
    public String getCustomerNumber() {
        return customerNumberEdit.getText().toString();
    }

    @Override
    public String getAmount() {
        // Trimmed, so an amount of only spaces counts as empty in validateInput.
        return amountEdit.getText().toString().trim();
    }

    @Override
    public void showSubjectError() {
        messageHelper.show("Please select subject");
    }

    @Override
    public void showTransactionNoError() {
        messageHelper.show("Please enter transaction number");
    }

    @Override
    public void showDescriptionError() {
        messageHelper.show("Please enter description");
    }

    @Override
    public void showCustomerNumberError() {
        messageHelper.show("Please enter cunstomer number");
    }

    @Override
    public void showOperatorError() {
        messageHelper.show("Please select operator");
    }

    @Override
    public void showAmountError() {
        // Unlike the other errors, this one is shown on the field itself, which also takes focus,
        // instead of going through MessageHelper.
        amountEdit.setError("Please enter amount");
        amountEdit.requestFocus();
    }

    @Override
    public void showSuccess(String message) {
        messageHelper.show(message);
        // Clearing resets both spinners to position 0, which fires the subject listener again when
        // the subject selection changes.
        clear();
    }

    @Override
    public void showFailure(String message) {
        messageHelper.showError(message);
        clear();
    }

    @Override
    public Integer getOperatorPosition() {
        // -1 when the spinner has no adapter or no selection; validateInput rejects both that and
        // position 0.
        return operatorSpinner.getSelectedItemPosition();
    }

    @Override
    public Integer getOperatorId() {
        // 0, the id of "Select Operator", while no operator list has been shown.
        int position = operatorSpinner.getSelectedItemPosition();
        return position < 0 ? 0 : operators.get(position).getId();
    }

    /**
     * Empties the four text fields and returns both spinners to their first entry. Resetting the
     * subject spinner can fire onItemSelected, which reruns loadOperators and the visibility rules
     * for the first subject.
     */
    private void clear() {
        descriptionEdit.setText("");
        transactionNoEdit.setText("");
        customerNumberEdit.setText("");
        subjectSpinner.setSelection(0);
        operatorSpinner.setSelection(0);
        amountEdit.setText("");
    }

    /**
     * Chooses the operator list by a case-insensitive match on subject. Each of the four recharge
     * and bill subjects shows the operator group and installs a new OperatorAdapter over a fresh
     * list. Other hides the group. Any other subject leaves the list, the adapter and the
     * visibility unchanged.
     */
    private void loadOperators() {
        if (subject.equalsIgnoreCase("Prepaid")) {

            operatorLayout.setVisibility(View.VISIBLE);
            OperatorIconProvider iconProvider = new OperatorIconProvider();
            operators = iconProvider.getPrepaidOperators();

            operatorAdapter = new OperatorAdapter(AddComplaintActivity.this, R.layout.spinner_layout, R.id.txt,
                    operators);
            operatorSpinner.setAdapter(operatorAdapter);

        } else if (subject.equalsIgnoreCase("DTH")) {

            operatorLayout.setVisibility(View.VISIBLE);
            OperatorIconProvider iconProvider = new OperatorIconProvider();
            operators = iconProvider.getDthOperators();
            operatorAdapter = new OperatorAdapter(AddComplaintActivity.this, R.layout.spinner_layout, R.id.txt,
                    operators);
            operatorSpinner.setAdapter(operatorAdapter);

        } else if (subject.equalsIgnoreCase("Postpaid")) {

            operatorLayout.setVisibility(View.VISIBLE);
            OperatorIconProvider iconProvider = new OperatorIconProvider();
            operators = iconProvider.getPostpaidOperators();

            operatorAdapter = new OperatorAdapter(AddComplaintActivity.this, R.layout.spinner_layout, R.id.txt,
                    operators);
            operatorSpinner.setAdapter(operatorAdapter);

        } else if (subject.equalsIgnoreCase("Electricity")) {

            operatorLayout.setVisibility(View.VISIBLE);
            OperatorIconProvider iconProvider = new OperatorIconProvider();
            operators = iconProvider.getElectricityOperators();

            operatorAdapter = new OperatorAdapter(AddComplaintActivity.this, R.layout.spinner_layout, R.id.txt,
                    operators);
            operatorSpinner.setAdapter(operatorAdapter);

        } else if (subject.equalsIgnoreCase("Other")) {

            // Only the operator group is hidden here; the subject listener hides the other two.
            operatorLayout.setVisibility(View.GONE);
        }
    }

}
