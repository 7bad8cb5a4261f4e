/*
 * Adds three balance text views to the views DashboardBinding maps, looking each one up by id on
 * the root once the superclass constructor has returned.
 */
package com.quanevo.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.quanevo.R;

/**
 * Binds layout/fragment_main_dash_board_0: the views of fragment_dashboard, as DashboardBinding maps
 * them, and the wallet balance boxes.
 */
public class FragmentMainDashBoardBinding extends DashboardBinding {

    public FragmentMainDashBoardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById gives null for an id the layout lacks, so such a field stays null.
        mainBalanceText = root.findViewById(R.id.txtMainBalance);
        dmrBalanceText = root.findViewById(R.id.txtDmrBalance);
        aepsBalanceText = root.findViewById(R.id.txtAepsBalance);
    }
}
