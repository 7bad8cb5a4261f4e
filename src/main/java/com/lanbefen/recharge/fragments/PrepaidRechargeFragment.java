/*
 * Gives RechargeFragment the prepaid layout, Session.prepaidOperatorId, and a mobile number of at
 * least 10 characters. PostpaidRechargeFragment reuses all of it except the operator.
 */
package com.lanbefen.recharge.fragments;

import com.lanbefen.common.Session;
import com.quanevo.R;

/**
 * The prepaid recharge page.
 */
public class PrepaidRechargeFragment extends RechargeFragment {

    @Override
    protected int layout() {
        return R.layout.fragment_prepaid;
    }

    @Override
    protected String operatorId() {
        return Session.prepaidOperatorId;
    }

    @Override
    protected String numberName() {
        return "mobile number";
    }

    @Override
    protected int numberLength() {
        return 10;
    }
}
