/*
 * Binds a list of RechargeReportItem into rows that show each item's operator name, count, amount
 * and operator icon. RecyclerView calls onCreateViewHolder to inflate a row and look up its four
 * views once, then calls onBindViewHolder to fill those views for a position. getItemCount is read
 * straight from the list.
 */
package com.lanbefen.dashBoard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevo.R;
import com.lanbefen.dashBoard.model.RechargeReportItem;
import com.lanbefen.dashBoard.statusWiseRechargeReport.StatusWiseRechargeReportActivity;
import com.lanbefen.recharge.OperatorIconProvider;

import java.util.ArrayList;
import java.util.Locale;

public class RechargeReportAdapter extends RecyclerView.Adapter<RechargeReportAdapter.ReportViewHolder> {

    private ArrayList<RechargeReportItem> items;

    /**
     * Keeps a reference to the caller's list, so later changes to it appear only after the adapter
     * is notified.
     */
    public RechargeReportAdapter(Context context, StatusWiseRechargeReportActivity statusWiseRechargeReportActivity, ArrayList<RechargeReportItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        RechargeReportItem item = items.get(position);

        holder.operatorName.setText(item.getOperatorName());
        holder.countText.setText(String.valueOf(item.getCount()));
        // The amount goes through its string form and parseFloat, then is formatted to two
        // decimals in the default locale: 150.5 becomes "Rs 150.50". Text that doesn't parse
        // throws here, outside the icon try block below.
        String amount = String.format(Locale.getDefault(), "Rs %.02f", Float.parseFloat(String.valueOf(item.getAmount())));
        holder.amountText.setText(amount);

        // Load operator icon
        try {
            // Any exception from the icon lookup falls back to the generic operater drawable, so a
            // row is never left without an icon set.
            int operatorIconResource = new OperatorIconProvider().getIcon(item.getOperatorId());
            holder.operatorIcon.setImageResource(operatorIconResource);
        } catch (Exception e) {
            holder.operatorIcon.setImageResource(R.drawable.operater);
        }
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_status_wise_recharge_report, parent, false);
        return new ReportViewHolder(view);
    }

    /**
     * Looks up the four row views once when the row is created, so that rebinding a recycled row
     * only sets values.
     */
    class ReportViewHolder extends RecyclerView.ViewHolder {
        ImageView operatorIcon;
        TextView operatorName;
        TextView amountText;
        TextView countText;

        ReportViewHolder(View view) {
            super(view);
            operatorIcon = view.findViewById(R.id.imgOperator);
            operatorName = view.findViewById(R.id.txtOperator);
            amountText = view.findViewById(R.id.txtAmount);
            countText = view.findViewById(R.id.txtCount);
        }
    }

}
