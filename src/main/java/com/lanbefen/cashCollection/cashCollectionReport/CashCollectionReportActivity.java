/*
 * Shows the cash collected between two dates, filtered by member. The requests go through
 * CashReportPresenter, and this activity is the presenter's CashReportView: it supplies the dates
 * and the selected member ID when asked and renders the results. Because the presenter is the
 * listener passed to ApiClient, this activity's own onReply receives nothing. The member list is
 * fetched on creation, and the report is fetched each time Show is tapped.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import android.os.Bundle;
import android.widget.TextView;

import com.lanbefen.ScreenActivity;
import com.lanbefen.member.MemberListEntry;
import com.quanevo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The cash the signed-in user collected in a date range, from every member or from the one picked.
 */
public class CashCollectionReportActivity extends ScreenActivity implements CashReportView {
    CashReportPresenter presenter;
    /**
     * Starts empty, so a report asked for before any pick sends an empty MemberID. Picking member
     * 42 makes it "42".
     */
    String selectedUserId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_collection_report);
        setUpToolbar(getTitleText());
        dateFields();
        presenter = new CashReportPresenter(this);
        presenter.loadMembers();
        findViewById(R.id.btnShow).setOnClickListener(v -> {
            loader.showDialog();
            presenter.loadCashReport();
        });
    }

    /**
     * Left empty because this screen's replies go to the presenter.
     */
    @Override
    public void onReply(String tag, String data) {
    }

    @Override
    public void onEmptyCallback() {
        // Passes no rows, so any earlier report is removed from the list.
        showRows(findViewById(R.id.listView), findViewById(R.id.imgDataNotFound), new ArrayList<>());
    }

    @Override
    public void onCashReportLoaded(ArrayList<CashReportItem> items) {
        // Each row is the item's toString text: the date, then the member and amount, then the
        // remark.
        List<String> rows = new ArrayList<>();
        for (CashReportItem item : items) {
            rows.add(item.toString());
        }
        showRows(findViewById(R.id.listView), findViewById(R.id.imgDataNotFound), rows);
    }

    @Override
    public String getTitleText() {
        return "Cash Collection Report";
    }

    @Override
    public void populateMembers(ArrayList<MemberListEntry> items) {
        showMembers(findViewById(R.id.editMember), items, member -> selectedUserId = String.valueOf(member));
    }

    @Override
    public void showErrorToast(String message) {
        onFailed("", message);
    }

    @Override
    public void showMemberRequired() {
        ((TextView) findViewById(R.id.editMember)).setError("Please select member from downline");
    }

    @Override
    public String getFromDate() {
        // Sent exactly as the date field shows it, in the format dateFields puts there.
        return ((TextView) findViewById(R.id.txtFromDate)).getText().toString();
    }

    @Override
    public String getToDate() {
        return ((TextView) findViewById(R.id.txtToDate)).getText().toString();
    }

    @Override
    public String getSelectedUserId() {
        return selectedUserId;
    }
}
