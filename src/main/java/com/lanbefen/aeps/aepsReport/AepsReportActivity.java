/*
 * Android screen for the AEPS transaction report. It sets up the toolbar, the date pickers and the
 * member search, and it is the view for both AepsReportPresenter and CashReportPresenter. Here the
 * cash presenter only loads the downline members for the autocomplete, and the report itself comes
 * from AepsReportPresenter. Search runs validateFilters, which calls back into reloadReport to
 * send the request and show progress; the reply arrives as showReport or showError. Retailer and
 * API users get a hidden member field and their own id, while dates live as dd/MM/yyyy text in the
 * two date fields.
 */
package com.lanbefen.aeps.aepsReport;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanevo.R;
import com.quanevo.binding.MemberSearchBinding;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.AutoCompleteMemberAdapter;
import com.lanbefen.aeps.aepsReport.model.TransactionRecord;
import com.lanbefen.cashCollection.cashCollectionReport.CashReportItem;
import com.lanbefen.cashCollection.cashCollectionReport.CashReportPresenter;
import com.lanbefen.cashCollection.cashCollectionReport.CashReportView;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Session;
import com.lanbefen.common.UserRole;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.member.MemberListEntry;
import com.lanbefen.message.MessageHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AepsReportActivity extends AppCompatActivity implements AepsReportView, CashReportView {

    /**
     * Values used to seed a date picker. They are reset to today each time a picker opens, so a
     * dialog never opens on a date chosen earlier.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    MemberSearchBinding binding;
    Context context = this;

    /**
     * Chosen member id as text. It stays empty until a member is picked, and validateFilters
     * treats empty as missing.
     */
    String selectedUserId = "";
    CashReportPresenter cashCollectionPresenter;
    NetworkChecker connectionChecker = new NetworkChecker();
    /**
     * Day, month and year from the last from-date pick, with the month stored 1-based.
     */
    private int fromDay;
    private int fromMonth;
    private int fromYear;
    /**
     * Year, month and day from the last to-date pick, with the month stored 1-based.
     */
    private int toYear;
    private int toMonth;
    private int toDay;
    LoadingDialog progressDialog;
    MessageHelper messenger;
    AepsReportPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound first because most of the setup below reaches its views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aeps_report);
        progressDialog = new LoadingDialog(this);
        // Both presenters take this activity as their view; in this class the cash presenter is
        // used only for loadMembers.
        presenter = new AepsReportPresenter(this);
        cashCollectionPresenter = new CashReportPresenter(this);

        TextView toolbarBalance = findViewById(R.id.txtToolbarBalance);
        // Both balances are read from Session once, at creation.
        toolbarBalance.setText("RCH : \u20B9 " + Session.mainBalance + "\nDMR : \u20B9 " + Session.dmrBalance);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("AEPS Report");
        SpannableString s = new SpannableString("AEPS Report");
        // The span covers characters 0 to 11, which is the full length of "AEPS Report", so
        // changing the title text also means changing this end index.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arrow);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        TextView headerText = findViewById(R.id.txtHeader);
        headerText.setText("AEPS Report");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.reportRecycler.setLayoutManager(linearLayoutManager);
        binding.reportRecycler.setItemAnimator(new DefaultItemAnimator());
        messenger = new MessageHelper(this);
        // Both date fields start on today's date, so a search can run without opening a picker.
        setTodayDates();
        binding.memberSearchText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                // For users who see the member field, picking a dropdown entry is the only thing
                // that changes selectedUserId. Typing without picking keeps the previous value.
                MemberListEntry item = (MemberListEntry) adapterView.getItemAtPosition(index);
                selectedUserId = String.valueOf(item.getUserId());
            }
        });
        // Members are requested only when the device is online and the user is not a retailer or
        // API user. When offline, only a toast appears and the dropdown gets no entries.
        if (!connectionChecker.isConnected(this)) {
            Toast.makeText(this, Messages.NO_INTERNET, Toast.LENGTH_LONG).show();
        } else {
            if (!Session.userRole.equals(UserRole.RETAILER) && !Session.userRole.equals(UserRole.API_USER))
                cashCollectionPresenter.loadMembers();
        }
        // Retailer and API users report on themselves, so their id is fixed here and the member
        // field is hidden.
        if (Session.userRole.equals(UserRole.RETAILER) || Session.userRole.equals(UserRole.API_USER)) {
            selectedUserId = String.valueOf(Session.userId);
            binding.memberLayout.setVisibility(View.GONE);

        }
        binding.toDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date, not on the date already shown in the field.
                Calendar c = Calendar.getInstance();
                pickerYear = c.get(Calendar.YEAR);
                pickerMonth = c.get(Calendar.MONTH);
                pickerDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(AepsReportActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        toDay = day;
                        // DatePicker months are 0-based, so 1 is added before the month is stored
                        // and shown. Day 5 with month index 2 becomes "05/03/" followed by the
                        // year.
                        toMonth = month + 1;
                        toYear = year;
                        String date = padTwoDigits(String.valueOf(day)) + "/" + padTwoDigits(String.valueOf(toMonth)) + "/" + year;
                        binding.toDateText.setText(date);
                    }
                }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.show();
            }
        });
        binding.fromDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                pickerYear = c.get(Calendar.YEAR);
                pickerMonth = c.get(Calendar.MONTH);
                pickerDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(AepsReportActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        fromDay = day;
                        // Same 0-based month shift and zero-padded dd/MM/yyyy text as the to-date
                        // picker.
                        fromMonth = month + 1;
                        fromYear = year;
                        String date = padTwoDigits(String.valueOf(day)) + "/" + padTwoDigits(String.valueOf(fromMonth)) + "/" + year;
                        binding.fromDateText.setText(date);
                    }
                }, pickerYear, pickerMonth, pickerDay);
                datePickerDialog.show();
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline taps only show a toast, and no validation runs.
                if (!connectionChecker.isConnected(context)) {
                    Toast.makeText(context, Messages.NO_INTERNET, Toast.LENGTH_SHORT).show();
                } else {
                    // Validation leads through reloadReport to the request. The list is cleared
                    // straight after, and this also happens when validation fails.
                    presenter.validateFilters();
                    binding.reportRecycler.setAdapter(null);
                }

            }
        });
    }

    /**
     * Hides the soft keyboard for the view that has focus and does nothing when no view has focus.
     */
    private void hideKeyboard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts today's date in dd/MM/yyyy into both date fields and clears any error shown on them.
     */
    private void setTodayDates() {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String date = format.format(new Date());
        binding.toDateText.setText(date);
        binding.toDateText.setError(null);
        binding.fromDateText.setText(date);
        binding.fromDateText.setError(null);
    }

    /**
     * Pads to width 2 with spaces and then turns the spaces into '0', so "7" becomes "07" while
     * "12" and longer values pass unchanged.
     */
    public String padTwoDigits(String value) {
        return String.format("%2s", value).replace(' ', '0');
    }

    /**
     * Left empty: in this screen the cash presenter only supplies members, not cash reports.
     */
    @Override
    public void onEmptyCallback() {

    }

    @Override
    public void onCashReportLoaded(ArrayList<CashReportItem> items) {


    }

    @Override
    public void hideProgress() {
        // Dismisses the loading dialog, if one was created.
        if (progressDialog != null)
            progressDialog.dismissDialog();
    }

    @Override
    public void showError(String message) {
        if (progressDialog != null)
            progressDialog.dismissDialog();
        // Any message that contains "data not avai", in any case, switches the screen to the
        // empty-state view; other text goes through MessageHelper.
        if (message.toLowerCase().contains(("Data not avai").toLowerCase())) {
            binding.reportRecycler.setAdapter(null);
            binding.reportRecycler.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);
        } else
            messenger.show(message);
    }

    /**
     * Not an override here. It is called by reloadReport after the request is sent.
     */
    public void showProgress() {
        progressDialog.showDialog();
    }

    @Override
    public String getFromDate() {
        // Returns the field text as shown, in dd/MM/yyyy; this text is what the request sends.
        return binding.fromDateText.getText().toString();
    }

    @Override
    public void showToDateRequired() {
        messenger.show(String.format(Messages.REQUIRED_FIELD_FORMAT, "To Date"));
        binding.toDateText.requestFocus();
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void populateMembers(ArrayList<MemberListEntry> items) {
        // Adds an "-- Own --" entry with the logged-in user's id so a downline user can report on
        // themselves.
        MemberListEntry memberSpinnerItem = new MemberListEntry();
        memberSpinnerItem.setUserId(Session.userId);
        memberSpinnerItem.setName("-- Own --");
        memberSpinnerItem.setOutletName("-- Own --");
        memberSpinnerItem.setMobileNo(" ");
        // The entry is inserted at the front of the passed list, so the caller's list changes in
        // place.
        items.add(0, memberSpinnerItem);
        ArrayAdapter<MemberListEntry> arrayAdapter = new AutoCompleteMemberAdapter(context, R.layout.adapter_autocomplete_text, items);

        // Drop down layout style - list view with radio button
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.memberSearchText.setAdapter(arrayAdapter);
        // Suggestions appear after one typed character.
        binding.memberSearchText.setThreshold(1);
    }

    @Override
    public void showFromDateRequired() {
        messenger.show(String.format(Messages.REQUIRED_FIELD_FORMAT, "From Date"));
        binding.fromDateText.requestFocus();
    }

    @Override
    public void showErrorToast(String message) {
        if (progressDialog != null)
            progressDialog.dismissDialog();
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();

    }

    @Override
    public String getToDate() {
        return binding.toDateText.getText().toString();
    }

    @Override
    public String getSelectedUserId() {
        // For retailer and API users (role matched ignoring case) the session id is returned
        // whatever selectedUserId holds.
        if (Session.userRole.equalsIgnoreCase(UserRole.RETAILER) || Session.userRole.equalsIgnoreCase(UserRole.API_USER))
            return String.valueOf(Session.userId);
        return selectedUserId;
    }

    @Override
    public void reloadReport() {
        // Called by the presenter once the filters pass. It clears the list, sends the request,
        // then shows the loading dialog.
        binding.reportRecycler.setAdapter(null);
        presenter.requestReport();
        showProgress();
    }

    @Override
    public void setMemberError() {
        // Inline error on the member field; validateFilters uses this when no member is chosen.
        binding.memberSearchText.setError("Please select member from downline");
        binding.memberSearchText.requestFocus();
    }

    @Override
    public void showMemberRequired() {
        // Shows the member prompt as a message rather than as an inline field error.
        messenger.show(String.format("Please select member from downline"));
        binding.memberSearchText.requestFocus();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts as back and uses the app's enter and exit animations.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showReport(ArrayList<TransactionRecord> transactionRecords) {
        hideKeyboard();
        // Replaces any adapter with a new one over the received list and brings back the list that
        // showError's no-data branch hid.
        binding.reportRecycler.setAdapter(null);
        binding.reportRecycler.setVisibility(View.VISIBLE);
        binding.noDataView.setVisibility(View.GONE);
        AepsReportAdapter adapter = new AepsReportAdapter(this, this, transactionRecords);
        binding.reportRecycler.setAdapter(adapter);

    }
}
