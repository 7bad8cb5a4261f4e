/*
 * Lets CashReportPresenter drive the report screen through this interface instead of through an
 * activity class. The presenter reads the filter values through the getters and sends results back
 * through the callbacks.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import com.lanbefen.member.MemberListEntry;

import java.util.ArrayList;

/**
 * A screen that picks a downline member and shows the cash collected in a date range.
 */
public interface CashReportView {
    void onEmptyCallback();

    void onCashReportLoaded(ArrayList<CashReportItem> items);

    String getTitleText();

    void populateMembers(ArrayList<MemberListEntry> items);

    void showErrorToast(String message);

    void showMemberRequired();

    String getFromDate();

    String getToDate();

    String getSelectedUserId();
}
