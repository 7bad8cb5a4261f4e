package com.quanevo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quanevo.stub.Backend.Reply;

/**
 * The stand-in server's recharge and bill endpoints: a bill looked up, and a recharge or payment
 * that debits the payer and is recorded with its status; a bill payment needs the payer's recharge PIN.
 */
class PaymentEndpoints {

    static void register(Backend backend) {
        backend.endpoints.put("ElectricityViewPay.asmx/ViewBill", call -> {
            JsonObject bill = new JsonObject();
            bill.addProperty("Status", "SUCCESS");
            bill.addProperty("CustomerName", "");
            bill.addProperty("Billamount", "");
            bill.addProperty("Duedate", "");
            for (JsonElement element : backend.state.getAsJsonArray("bills")) {
                JsonObject held = element.getAsJsonObject();
                if (held.get("ConsumerNo").getAsString().equalsIgnoreCase(call.text("ConsumerNo"))
                        && held.get("OperatorID").getAsString().equals(call.text("OperatorId"))) {
                    bill = held.deepCopy();
                    bill.addProperty("Status", "SUCCESS");
                }
            }
            return Reply.ok(bill);
        });
        backend.endpoints.put("AndroidRecharge.ASMX/Recharge", call -> recharge(backend, call));
        backend.endpoints.put("ElectricityViewPay.asmx/PayBill", call -> {
            double amount = Double.parseDouble(call.text("Amount"));
            Reply refused = check(call.user, amount);
            JsonObject operator = operator(backend, call.text("OperatorId"));
            if (!call.user.get("RechargePin").getAsString().equals(call.text("RechargePin"))) {
                return Reply.fail("Wrong recharge PIN.");
            } else if (refused != null) {
                return refused;
            } else if (operator == null) {
                return Reply.fail("Please select a valid operator.");
            }
            backend.move(call.user, null, amount, "Electricity bill " + call.text("ConsumerNo"));
            earn(call.user, operator, amount);
            JsonObject payment = new JsonObject();
            payment.add("UserID", call.user.get("UserID"));
            payment.addProperty("Service", "Electricity");
            payment.add("OperatorID", operator.get("OperatorID"));
            payment.add("OperatorName", operator.get("Name"));
            payment.addProperty("Number", call.text("ConsumerNo"));
            payment.addProperty("Amount", amount);
            payment.addProperty("Status", "SUCCESS");
            payment = backend.record("recharges", "RechargeID", payment);
            return Reply.ok("Bill of Rs " + call.text("Amount") + " paid for consumer " + call.text("ConsumerNo")
                    + ". Transaction id " + payment.get("RechargeID") + ".");
        });
    }

    /**
     * A recharge of a number that starts with 0 fails, as no subscriber has one; one above Rs 1000
     * waits for the operator (PENDING); any other succeeds. Failed ones are not debited, and only
     * successful ones earn commission.
     */
    static Reply recharge(Backend backend, Backend.Call call) {
        double amount = Double.parseDouble(call.text("Amount"));
        Reply refused = check(call.user, amount);
        if (refused != null) {
            return refused;
        }
        JsonObject operator = operator(backend, call.text("OperatorID"));
        if (operator == null) {
            return Reply.fail("Please select a valid operator.");
        }
        String number = call.text("Number");
        String status = number.startsWith("0") ? "FAILED" : amount > 1000 ? "PENDING" : "SUCCESS";
        JsonObject recharge = new JsonObject();
        recharge.add("UserID", call.user.get("UserID"));
        recharge.add("Service", operator.get("Service"));
        recharge.add("OperatorID", operator.get("OperatorID"));
        recharge.add("OperatorName", operator.get("Name"));
        recharge.addProperty("Number", number);
        recharge.addProperty("Amount", amount);
        recharge.addProperty("Status", status);
        recharge = backend.record("recharges", "RechargeID", recharge);
        if (status.equals("FAILED")) {
            return Reply.fail("Recharge of Rs " + call.text("Amount") + " for " + number + " failed: invalid number.");
        }
        backend.move(call.user, null, amount, operator.get("Service").getAsString() + " recharge " + number);
        if (status.equals("SUCCESS")) {
            earn(call.user, operator, amount);
        }
        return Reply.ok("Recharge of Rs " + call.text("Amount") + " for " + number + " is " + status
                + ". Transaction id " + recharge.get("RechargeID") + ".");
    }

    /** The operator of the given id, or null when there is none. */
    static JsonObject operator(Backend backend, String operatorId) {
        for (JsonElement element : backend.state.getAsJsonArray("operators")) {
            if (element.getAsJsonObject().get("OperatorID").getAsString().equals(operatorId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds the operator's commission (its rate, a percentage, of the amount) to the user's commission for today. */
    private static void earn(JsonObject user, JsonObject operator, double amount) {
        double commission = user.get("Commission").getAsDouble() + amount * operator.get("Commission").getAsDouble() / 100;
        user.addProperty("Commission", Math.round(commission * 100) / 100.0);
    }

    /** A payment is refused when it is not positive or the payer's balance does not cover it. */
    static Reply check(JsonObject payer, double amount) {
        if (amount <= 0) {
            return Reply.fail("Please enter a valid amount.");
        } else if (amount > payer.get("MainBalance").getAsDouble()) {
            return Reply.fail("Insufficient balance.");
        }
        return null;
    }
}
