package com.quanevo.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quanevo.stub.Backend.Reply;

/**
 * The stand-in server's bill endpoints: a bill looked up, and a payment that debits the payer.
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
        backend.endpoints.put("ElectricityViewPay.asmx/PayBill", call -> {
            double amount = Double.parseDouble(call.text("Amount"));
            Reply refused = check(call.user, amount);
            if (refused != null) {
                return refused;
            }
            backend.move(call.user, null, amount, "Electricity bill " + call.text("ConsumerNo"));
            JsonObject payment = new JsonObject();
            payment.add("UserID", call.user.get("UserID"));
            payment.addProperty("Service", "Electricity");
            payment.addProperty("OperatorID", Integer.parseInt(call.text("OperatorId")));
            payment.addProperty("Number", call.text("ConsumerNo"));
            payment.addProperty("Amount", amount);
            payment.addProperty("Status", "SUCCESS");
            payment = backend.record("recharges", "RechargeID", payment);
            return Reply.ok("Bill of Rs " + call.text("Amount") + " paid for consumer " + call.text("ConsumerNo")
                    + ". Transaction id " + payment.get("RechargeID") + ".");
        });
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
