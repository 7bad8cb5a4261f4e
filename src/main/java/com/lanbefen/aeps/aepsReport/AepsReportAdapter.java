/*
 * RecyclerView adapter that shows one row per TransactionRecord. Rows are inflated from
 * adapter_aeps_report and filled in onBindViewHolder. Each row shows amounts formatted to two
 * decimals and a colour for its status. For a successful record with an amount above 9, it also
 * shows a bank RRN read from the record's JSON response.
 */
package com.lanbefen.aeps.aepsReport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.quanevo.R;
import com.lanbefen.aeps.aepsReport.model.ReportData;
import com.lanbefen.aeps.aepsReport.model.TransactionRecord;

import java.util.List;

public class AepsReportAdapter extends RecyclerView.Adapter<AepsReportAdapter.AepsReportViewHolder> {


    /**
     * Used only to look up status colours when binding.
     */
    Context context;
    private List<TransactionRecord> items;

    /**
     * Holds the row's text views. The RRN block starts hidden, and onBindViewHolder decides for
     * each row whether to show it.
     */
    public class AepsReportViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView userNameText;
        public TextView retailerCommText;
        public TextView amountText;
        public TextView netAmountText;
        public TextView closeBalanceText;
        public TextView openBalanceText;
        public TextView statusText;
        public TextView bankRrnText;
        LinearLayout bankRrnLayout;

        public AepsReportViewHolder(View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.txtDate);
            userNameText = itemView.findViewById(R.id.txtUserName);
            retailerCommText = itemView.findViewById(R.id.txtRetailerComm);
            amountText = itemView.findViewById(R.id.txtAmount);
            netAmountText = itemView.findViewById(R.id.txtNetAmount);
            closeBalanceText = itemView.findViewById(R.id.txtClosebalance);
            openBalanceText = itemView.findViewById(R.id.txtOpenbalance);
            statusText = itemView.findViewById(R.id.txtStatus);
            bankRrnText = itemView.findViewById(R.id.txtBankRRN);
            bankRrnLayout = itemView.findViewById(R.id.layoutBankRRN);
            // Hidden at creation; only the SUCCESS branch in onBindViewHolder makes it visible.
            bankRrnLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        // Counts the list held by reference, so later changes to it are counted too.
        return items.size();
    }

    /**
     * Keeps the given list as it is, without copying it.
     */
    public AepsReportAdapter(Context context, AepsReportActivity activity, List<TransactionRecord> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public AepsReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_aeps_report, parent, false);
        return new AepsReportViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AepsReportViewHolder holder, final int position) {
        final TransactionRecord entry = items.get(position);
        holder.dateText.setText(entry.getDoc());
        holder.userNameText.setText(entry.getUserName());
        // Values go through String.valueOf and then Float.parseFloat, so any numeric getter prints
        // with two decimals; 12.5 shows as "12.50".
        holder.amountText.setText(" \u20B9 " + String.format("%.02f", Float.parseFloat(String.valueOf(entry.getAmount()))));
        holder.statusText.setText(entry.getStatus());
        // If a value can't be parsed, the remaining fields of this group are left unset and the
        // row still binds.
        try {
            holder.closeBalanceText.setText("Cl: " + String.format("%.02f", Float.parseFloat(String.valueOf(entry.getClosingBalance()))));
            holder.openBalanceText.setText("Op: " + String.format("%.02f", Float.parseFloat(String.valueOf(entry.getOpeningBalance()))));
            holder.retailerCommText.setText(" \u20B9 " + String.format("%.02f", Float.parseFloat(String.valueOf(entry.getRetailerCommission()))));
            holder.netAmountText.setText(" \u20B9 " + String.format("%.02f", Float.parseFloat(String.valueOf(entry.getNetAmount()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Status matching ignores case. SUCCESS is green; FAIL, WRONG NUMBER, REFUND and
            // FAILURE are red; PROCESS and WAITING are orange. Any other status takes the date's
            // plain colour.
            if (entry.getStatus().equalsIgnoreCase("SUCCESS")) {
                holder.amountText.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.newgreen));
            } else if (entry.getStatus().equalsIgnoreCase("FAIL") ||
                    entry.getStatus().equalsIgnoreCase("WRONG NUMBER") || entry.getStatus().equalsIgnoreCase("REFUND") ||
                    entry.getStatus().equalsIgnoreCase("FAILURE")) {
                holder.amountText.setTextColor(context.getResources().getColor(R.color.red));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.red));
            } else if (entry.getStatus().equalsIgnoreCase("PROCESS") || entry.getStatus().equalsIgnoreCase("WAITING")) {
                holder.amountText.setTextColor(context.getResources().getColor(R.color.orange));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.orange));
            } else {
                // Resetting the colour matters because rows are recycled; without it, a reused row
                // would keep the last status colour.
                holder.amountText.setTextColor(holder.dateText.getTextColors());
                holder.statusText.setTextColor(holder.dateText.getTextColors());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The RRN appears only for SUCCESS records with an amount above 9: 10 qualifies, 9 does
        // not.
        if (entry.getStatus().equalsIgnoreCase("SUCCESS") && entry.getAmount() > 9) {
            holder.bankRrnLayout.setVisibility(View.VISIBLE);
            try{
                // The response text is parsed as ReportData, and the RRN is taken from its nested
                // data object.
                ReportData report = new Gson().fromJson(entry.getResponse(),new TypeToken<ReportData>(){}.getType());
                String rrn = report.getData().getBankRrn();
                holder.bankRrnText.setText(rrn);
            }catch (Exception e){
                e.printStackTrace();
                // Clearing the text on any failure keeps a recycled row from showing another
                // record's RRN.
                holder.bankRrnText.setText("");
            }
        } else {
            // Hidden again for other rows, since a recycled view may have shown it.
            holder.bankRrnLayout.setVisibility(View.GONE);
        }
    }


}
