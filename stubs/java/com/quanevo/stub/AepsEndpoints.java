package com.quanevo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quanevo.stub.Backend.Reply;

/**
 * The stand-in server's AEPS endpoints: a transaction initiated for a user whose AEPS service is
 * enabled, the service enabled for its charge, and the report of completed transactions.
 */
class AepsEndpoints {
    static final double CHARGE = 25.0;

    static void register(Backend backend) {
        backend.endpoints.put("AEPS/AEPSTransactionInit.asmx/InitiateTransaction", call -> {
            if (!call.user.get("AepsActive").getAsBoolean()) {
                JsonObject status = new JsonObject();
                status.addProperty("IsServiceActive", false);
                status.addProperty("Message", "Your AEPS service is disabled.");
                status.addProperty("Charge", CHARGE);
                return new Reply("FAILURE", "AEPS service disabled", Backend.GSON.toJson(status));
            }
            JsonObject transaction = new JsonObject();
            transaction.add("UserID", call.user.get("UserID"));
            transaction.addProperty("Amount", Double.parseDouble(call.text("Amount")));
            transaction.addProperty("STATUS", "PENDING");
            transaction = backend.record("aeps", "TransactionID", transaction);
            transaction.addProperty("RequestId", "REQ" + transaction.get("TransactionID"));
            transaction.addProperty("UniqueRefNo", "AEPS" + (100000 + transaction.get("TransactionID").getAsInt()));
            JsonObject info = new JsonObject();
            info.add("UserId", call.user.get("UserID"));
            info.add("RequestId", transaction.get("RequestId"));
            info.add("UniqueRefNo", transaction.get("UniqueRefNo"));
            return Reply.ok(info);
        });
        backend.endpoints.put("AEPS/Services.asmx/EnableDisable", call -> {
            JsonObject user = backend.user(Integer.parseInt(call.text("UserID")));
            if (user == null || !call.text("ServiceID").equals("22")) {
                return Reply.fail("Unknown user or service.");
            } else if (user.get("DmrBalance").getAsDouble() < CHARGE) {
                return Reply.fail("Insufficient balance to enable the AEPS service.");
            }
            user.addProperty("DmrBalance", user.get("DmrBalance").getAsDouble() - CHARGE);
            user.addProperty("AepsActive", Boolean.parseBoolean(call.text("IsActive")));
            return Reply.ok("Your AEPS service is enabled; Rs " + String.format("%.2f", CHARGE) + " was charged.");
        });
        backend.endpoints.put("AEPS/AEPSTransactionInit.asmx/AEPSTransferReport", call -> {
            JsonArray rows = new JsonArray();
            for (JsonElement element : backend.records("aeps")) {
                JsonObject transaction = element.getAsJsonObject();
                if (transaction.get("UserID").getAsString().equals(call.text("SelectedUserID"))
                        && !transaction.get("STATUS").getAsString().equals("PENDING")
                        && Backend.within(transaction, call.text("Date"), call.text("ToDate"))) {
                    rows.add(transaction);
                }
            }
            return rows.size() == 0 ? Reply.fail("Data not available for the selected dates.") : Reply.ok(rows);
        });
    }
}
