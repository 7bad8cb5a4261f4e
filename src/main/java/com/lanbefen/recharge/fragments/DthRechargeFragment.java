/*
 * Fills RechargeFragment's hooks for DTH: its own layout, the operator stored in
 * Session.dthOperatorId, and a customer id of at least 6 characters.
 */
package com.lanbefen.recharge.fragments;

import com.lanbefen.common.Session;
import com.quanevo.R;

/**
 * The DTH recharge page.
 */
public class DthRechargeFragment extends RechargeFragment {

    @Override
    protected int layout() {
        return R.layout.fragment_dth;
    }

    @Override
    protected String operatorId() {
        return Session.dthOperatorId;
    }

    @Override
    protected String numberName() {
        return "customer id";
    }

    @Override
    protected int numberLength() {
        return 6;
    }
}
