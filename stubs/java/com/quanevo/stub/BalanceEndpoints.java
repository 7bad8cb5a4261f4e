package com.quanevo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quanevo.stub.Backend.Reply;

/**
 * The stand-in server's balance moves in the retail network: transfers to a downline user,
 * requests to the parent that wait for the parent's answer, reverses, cash collections, and the
 * reports that read the same records.
 */
class BalanceEndpoints {

    static void register(Backend backend) {
        backend.endpoints.put("BalanceTransferReport.asmx/DownlineUser", call -> {
            JsonArray children = new JsonArray();
            for (JsonElement member : NetworkEndpoints.downline(backend, call.user)) {
                if (backend.user(member.getAsJsonObject().get("UserId").getAsInt()).get("ParentID").equals(call.user.get("UserID"))) {
                    children.add(member);
                }
            }
            return Reply.ok(children);
        });
        backend.endpoints.put("BalanceTransfer.asmx/BalTransfer", call -> {
            JsonObject to = backend.user(Integer.parseInt(call.text("ToUserID")));
            if (to == null || !to.get("ParentID").equals(call.user.get("UserID"))) {
                return Reply.fail("Please select a user of your downline.");
            }
            return transfer(backend, call.user, to, Double.parseDouble(call.text("Amount")), call.text("Remark"), "transferred to " + to.get("Name").getAsString());
        });
        backend.endpoints.put("BalanceRequest.asmx/BalRequest", call -> request(backend, call, "requests", "Balance request"));
        backend.endpoints.put("BalanceRequest.asmx/RequestReport", call -> Reply.ok(byOrTo(backend, "requests", call.user)));
        backend.endpoints.put("BalanceRequest.asmx/RequestAccept", call -> answer(backend, call, true));
        backend.endpoints.put("BalanceRequest.asmx/RequestReject", call -> answer(backend, call, false));
        backend.endpoints.put("BalanceReverse.asmx/BalReverse", call -> {
            if (call.text("UserID").isEmpty()) {
                return request(backend, call, "reverseRequests", "Reverse request");
            }
            JsonObject from = backend.user(Integer.parseInt(call.text("UserID")));
            if (!call.user.get("Role").getAsString().equals("Admin") || from == null || !from.get("ParentID").equals(call.user.get("UserID"))) {
                return Reply.fail("Only the admin can reverse the balance of a user of the downline.");
            }
            return transfer(backend, from, call.user, Double.parseDouble(call.text("Amount")), call.text("Remark"), "reversed from " + from.get("Name").getAsString());
        });
        backend.endpoints.put("BalanceReverse.asmx/ReverseRequestReport", call -> Reply.ok(byOrTo(backend, "reverseRequests", call.user)));
        backend.endpoints.put("BalanceTransferReport.asmx/BalanceTransfer", call -> Reply.ok(ReportEndpoints.select(backend, "transfers", call, r -> true)));
        backend.endpoints.put("BalanceTransferReport.asmx/BalanceReceive", call -> {
            JsonArray received = new JsonArray();
            for (JsonElement transfer : backend.records("transfers")) {
                if (transfer.getAsJsonObject().get("ToUserID").equals(call.user.get("UserID"))
                        && Backend.within(transfer.getAsJsonObject(), call.text("FromDate"), call.text("ToDate"))) {
                    received.add(transfer);
                }
            }
            return Reply.ok(received);
        });
        backend.endpoints.put("CashCollection.asmx/Insert", call -> {
            JsonObject member = backend.user(Integer.parseInt(call.text("MemberID")));
            double amount = Double.parseDouble(call.text("Amount"));
            if (member == null || amount <= 0) {
                return Reply.fail("Please select a member and enter a valid amount.");
            }
            JsonObject collection = new JsonObject();
            collection.add("UserID", call.user.get("UserID"));
            collection.add("MemberID", member.get("UserID"));
            collection.add("MemberName", member.get("Name"));
            collection.addProperty("Amount", amount);
            collection.addProperty("Remark", call.text("Remark"));
            backend.record("collections", "CollectionID", collection);
            return Reply.ok("Rs " + call.text("Amount") + " collected from " + member.get("Name").getAsString() + ".");
        });
        backend.endpoints.put("CashCollection.asmx/selectCashCollectionReport", call -> Reply.ok(ReportEndpoints.select(backend, "collections", call,
                r -> call.text("MemberID").isEmpty() || r.get("MemberID").getAsString().equals(call.text("MemberID")))));
        backend.endpoints.put("BankInformation.asmx/BankInformationForAll", call -> Reply.ok(backend.state.getAsJsonArray("banks")));
    }

    /** Moves the amount when the giver's balance covers it, and records the transfer. */
    private static Reply transfer(Backend backend, JsonObject from, JsonObject to, double amount, String remark, String done) {
        Reply refused = PaymentEndpoints.check(from, amount);
        if (refused != null) {
            return refused;
        }
        backend.move(from, to, amount, "Balance " + done);
        JsonObject transfer = new JsonObject();
        transfer.add("UserID", from.get("UserID"));
        transfer.add("FromName", from.get("Name"));
        transfer.add("ToUserID", to.get("UserID"));
        transfer.add("ToName", to.get("Name"));
        transfer.addProperty("Amount", amount);
        transfer.addProperty("Remark", remark);
        backend.record("transfers", "TransferID", transfer);
        return Reply.ok("Rs " + String.format("%.2f", amount) + " " + done + ".");
    }

    /** A request to the caller's parent, pending until the parent answers. */
    private static Reply request(Backend backend, Backend.Call call, String kind, String what) {
        double amount = Double.parseDouble(call.text("Amount"));
        JsonObject parent = backend.user(call.user.get("ParentID").getAsInt());
        if (parent == null) {
            return Reply.fail("You have no parent user to send the " + what.toLowerCase() + " to.");
        } else if (amount <= 0) {
            return Reply.fail("Please enter a valid amount.");
        }
        JsonObject request = new JsonObject();
        request.add("UserID", call.user.get("UserID"));
        request.add("Name", call.user.get("Name"));
        request.add("ParentID", parent.get("UserID"));
        request.add("ParentName", parent.get("Name"));
        request.addProperty("Amount", amount);
        request.addProperty("Remark", call.text("Remark"));
        request.addProperty("Status", "PENDING");
        backend.record(kind, "RequestID", request);
        return Reply.ok(what + " of Rs " + call.text("Amount") + " sent to " + parent.get("Name").getAsString() + ".");
    }

    private static JsonArray byOrTo(Backend backend, String kind, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonElement request : backend.records(kind)) {
            if (request.getAsJsonObject().get("UserID").equals(user.get("UserID")) || request.getAsJsonObject().get("ParentID").equals(user.get("UserID"))) {
                rows.add(request);
            }
        }
        return rows;
    }

    /** The parent accepts (the balance moves to the requester) or rejects (nothing moves) a pending request. */
    private static Reply answer(Backend backend, Backend.Call call, boolean accept) {
        for (JsonElement element : backend.records("requests")) {
            JsonObject request = element.getAsJsonObject();
            if (request.get("RequestID").getAsString().equals(call.text("RequestID"))
                    && request.get("ParentID").equals(call.user.get("UserID")) && request.get("Status").getAsString().equals("PENDING")) {
                if (!accept) {
                    request.addProperty("Status", "REJECTED");
                    return Reply.ok("Request rejected.");
                }
                Reply done = transfer(backend, call.user, backend.user(request.get("UserID").getAsInt()), request.get("Amount").getAsDouble(),
                        request.get("Remark").getAsString(), "transferred to " + request.get("Name").getAsString());
                if (done.status.equals("SUCCESS")) {
                    request.addProperty("Status", "ACCEPTED");
                }
                return done;
            }
        }
        return Reply.fail("No pending request to answer.");
    }
}
