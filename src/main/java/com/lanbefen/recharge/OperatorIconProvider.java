/*
 * Keeps each service as two parallel arrays, with the id and name of an operator at the same
 * index. From these, list builds a fresh Operator list on every call, and getIcon finds the
 * service an id belongs to. The arrays are only read, and each getter returns a new list the
 * caller may change.
 */
package com.lanbefen.recharge;

import com.quanevo.R;

import java.util.ArrayList;

/**
 * The operators the app offers for each service, as the operator page lists them, and the icon of
 * each. The lists start with the "Select Operator" entry a spinner shows first.
 */
public class OperatorIconProvider {
    /**
     * list walks the id array and reads the name at the same index, so each names array must be at
     * least as long as its ids, or an ArrayIndexOutOfBoundsException follows.
     */
    private static final int[] PREPAID = {2, 86, 15, 7, 37, 79, 77, 26};
    private static final String[] PREPAID_NAMES = {"Airtel", "VI", "Jio", "BSNL Normal", "BSNL Special", "Jio Prime", "MTNL Topup", "MTNL Special"};
    private static final int[] DTH = {4, 28, 29, 5, 8, 30};
    private static final String[] DTH_NAMES = {"Airtel DTH", "Dish TV", "Big TV", "Tata Sky", "Videocon D2H", "Sun Direct"};
    private static final int[] POSTPAID = {34, 32, 27, 31, 19};
    private static final String[] POSTPAID_NAMES = {"Airtel Postpaid", "Idea Postpaid", "Vodafone Postpaid", "Docomo Postpaid", "BSNL Postpaid"};
    private static final int[] ELECTRICITY = {64, 65, 76};
    private static final String[] ELECTRICITY_NAMES = {"UPPCL-(RURAL)", "UPPCL-(URBAN)", "PSPCL-(Punjab)"};

    public ArrayList<Operator> getPrepaidOperators() {
        return list(PREPAID, PREPAID_NAMES);
    }

    public ArrayList<Operator> getDthOperators() {
        return list(DTH, DTH_NAMES);
    }

    public ArrayList<Operator> getPostpaidOperators() {
        return list(POSTPAID, POSTPAID_NAMES);
    }

    public ArrayList<Operator> getElectricityOperators() {
        return list(ELECTRICITY, ELECTRICITY_NAMES);
    }

    /** The icon of the operator's service; an unknown operator gets the generic one. */
    public int getIcon(int operatorId) {
        // Searched in the order prepaid, DTH, postpaid, electricity, so an id present in two
        // arrays gets the first one's icon. getIcon(15) gives the prepaid icon, and getIcon(0),
        // the prompt entry, falls through to the generic one.
        if (contains(PREPAID, operatorId)) {
            return R.drawable.ic_operator_prepaid;
        } else if (contains(DTH, operatorId)) {
            return R.drawable.ic_operator_dth;
        } else if (contains(POSTPAID, operatorId)) {
            return R.drawable.ic_operator_postpaid;
        } else if (contains(ELECTRICITY, operatorId)) {
            return R.drawable.ic_operator_electricity;
        }
        return R.drawable.operater;
    }

    private static ArrayList<Operator> list(int[] ids, String[] names) {
        ArrayList<Operator> operators = new ArrayList<>();
        // The prompt goes first with id 0, which no array holds, so every list is one longer than
        // its arrays.
        operators.add(new Operator(0, "Select Operator"));
        for (int i = 0; i < ids.length; i++) {
            operators.add(new Operator(ids[i], names[i]));
        }
        return operators;
    }

    private static boolean contains(int[] ids, int operatorId) {
        for (int id : ids) {
            if (id == operatorId) {
                return true;
            }
        }
        return false;
    }
}
