package com.lanbefen.recharge.fragments;

import com.lanbefen.common.Session;
import com.quanevo.R;

/**
 * The postpaid recharge page.
 */
public class PostpaidRechargeFragment extends RechargeFragment {

    @Override
    protected int layout() {
        return R.layout.fragment_prepaid;
    }

    @Override
    protected String operatorId() {
        return Session.postpaidOperatorId;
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
