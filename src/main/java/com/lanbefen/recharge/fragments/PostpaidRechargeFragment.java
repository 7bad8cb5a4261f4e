/*
 * Only the operator changes; layout, number name and the 10-character minimum come from the
 * prepaid page.
 */
package com.lanbefen.recharge.fragments;

import com.lanbefen.common.Session;

/**
 * The postpaid bill page: the prepaid page's form for the postpaid operator.
 */
public class PostpaidRechargeFragment extends PrepaidRechargeFragment {

    @Override
    protected String operatorId() {
        return Session.postpaidOperatorId;
    }
}
