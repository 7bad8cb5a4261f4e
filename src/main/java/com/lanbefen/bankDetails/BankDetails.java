/*
 * Lists the bank accounts for paying in balance. onCreate binds the layout and sends
 * "bankInformationForAll". onReply parses the reply as a JSON array and hands it to BankAdapter,
 * which inflates one row per element and reads that element's fields by key when the row is bound.
 * A reply that does not parse goes to onFailed with the parser's message.
 */
package com.lanbefen.bankDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.ScreenActivity;
import com.quanevo.R;
import com.quanevo.binding.LoginListBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The company's bank accounts, for paying in balance.
 */
public class BankDetails extends ScreenActivity {
    /**
     * The binding of activity_bank_details, holding the list and the empty-state image. It is set
     * in onCreate before the request is sent, so onReply can use it.
     */
    LoginListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_details);
        setUpToolbar("Bank Details");
        send("bankInformationForAll", null);
    }

    @Override
    public void onReply(String tag, String data) {
        loader.dismissDialog();
        try {
            JSONArray banks = new JSONArray(data);
            // The image shows only for an empty array. The list is still given an adapter, which
            // then has no rows.
            binding.dataNotFoundImage.setVisibility(banks.length() == 0 ? View.VISIBLE : View.GONE);
            binding.listView.setLayoutManager(new LinearLayoutManager(this));
            binding.listView.setAdapter(new BankAdapter(banks));
        } catch (JSONException e) {
            onFailed(tag, e.getMessage());
        }
    }

    /** One adapter_bank_details row per account. */
    static class BankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Kept as given and read by index, so row positions match array positions and getItemCount
         * is the array's length.
         */
        private final JSONArray banks;

        BankAdapter(JSONArray banks) {
            this.banks = banks;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract. The
            // holder caches no views; each bind finds them again.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bank_details, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // optString gives "" for a missing key, so a missing field shows as blank. For
            // example, with no IFSC and Branch "Main", the line reads "IFSC , Main".
            JSONObject bank = banks.optJSONObject(position);
            ((TextView) holder.itemView.findViewById(R.id.txtBankName)).setText(bank.optString("BankName"));
            ((TextView) holder.itemView.findViewById(R.id.txtAccountName)).setText(bank.optString("AccountName"));
            ((TextView) holder.itemView.findViewById(R.id.txtAccountNo)).setText("A/c " + bank.optString("AccountNo"));
            ((TextView) holder.itemView.findViewById(R.id.txtIfsc)).setText("IFSC " + bank.optString("IFSC") + ", " + bank.optString("Branch"));
        }

        @Override
        public int getItemCount() {
            return banks.length();
        }
    }
}
