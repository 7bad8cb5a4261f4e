/*
 * Inflates the money transfer search layout and returns it, binding no views or listeners.
 */
package com.lanbefen.money.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quanevo.R;

/**
 * The "Money Tx" page, which nothing in the app serves yet.
 */
public class MoneyTransferFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_search_number_amoney_transfer, container, false);
    }
}
