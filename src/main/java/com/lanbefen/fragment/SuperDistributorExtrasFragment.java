/*
 * Shows the super distributor Extras page by inflating fragment_super_distributor. It holds no
 * state and sets no listeners.
 */
package com.lanbefen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quanevo.R;

/**
 * The super distributor's "Extras" page.
 */
public class SuperDistributorExtrasFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached, since the fragment manager adds the returned view to its container.
        return inflater.inflate(R.layout.fragment_super_distributor, container, false);
    }
}
