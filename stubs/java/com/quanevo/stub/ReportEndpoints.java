package com.quanevo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quanevo.stub.Backend.Reply;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in server's reports, each computed from the records of the signed-in user (or of the
 * downline member asked for) in the request's date range.
 */
class ReportEndpoints {

    static void register(Backend backend) {
        String[][] statuses = {{"Success", "SUCCESS"}, {"Pending", "PENDING"}, {"Fail", "FAILED"}};
        for (String[] status : statuses) {
            backend.endpoints.put("SelectDashboard.asmx/SelectTodays" + status[0] + "Recharge", call ->
                    Reply.ok(totals(select(backend, "recharges", call, r -> r.get("Status").getAsString().equals(status[1])), "OperatorID", "OperatorName")));
        }
        backend.endpoints.put("DateWiseReport.asmx/RechargeReport", call -> Reply.ok(select(backend, "recharges", call, r -> true)));
        backend.endpoints.put("QuickSearch.asmx/SelectRechargeReport", call ->
                Reply.ok(select(backend, "recharges", call, r -> r.get("Number").getAsString().equals(call.text("Number")))));
        backend.endpoints.put("BalanceStatementReport.asmx/SelectAccountStatement", call -> Reply.ok(select(backend, "ledger", call, r -> true)));
        backend.endpoints.put("SalesSummaryReport.asmx/salesSummaryReport", call ->
                Reply.ok(totals(select(backend, "recharges", call, r -> !r.get("Status").getAsString().equals("FAILED")), "Service")));
        backend.endpoints.put("CommisionStructure.asmx/SelectCommissionReport", call -> Reply.ok(backend.state.getAsJsonArray("operators")));
        backend.endpoints.put("Complaint.asmx/ComplaintReport", call -> Reply.ok(select(backend, "complaints", call, r -> true)));
    }

    /** The records of the member asked for (SelectedUserID; the caller when left out) in the date range. */
    static JsonArray select(Backend backend, String kind, Backend.Call call, Predicate<JsonObject> wanted) {
        String member = call.text("SelectedUserID").isEmpty() ? call.user.get("UserID").getAsString() : call.text("SelectedUserID");
        JsonArray rows = new JsonArray();
        for (JsonElement element : backend.records(kind)) {
            JsonObject record = element.getAsJsonObject();
            if (record.get("UserID").getAsString().equals(member) && wanted.test(record)
                    && Backend.within(record, call.text("FromDate"), call.text("ToDate"))) {
                rows.add(record);
            }
        }
        return rows;
    }

    /** Count and amount per value of the first key, with the keys' values copied. */
    private static JsonArray totals(JsonArray records, String... keys) {
        Map<String, JsonObject> totals = new LinkedHashMap<>();
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            JsonObject total = totals.computeIfAbsent(record.get(keys[0]).getAsString(), value -> {
                JsonObject row = new JsonObject();
                for (String key : keys) {
                    row.add(key, record.get(key));
                }
                row.addProperty("Count", 0);
                row.addProperty("Amount", 0.0);
                return row;
            });
            total.addProperty("Count", total.get("Count").getAsInt() + 1);
            total.addProperty("Amount", total.get("Amount").getAsDouble() + record.get("Amount").getAsDouble());
        }
        JsonArray rows = new JsonArray();
        totals.values().forEach(rows::add);
        return rows;
    }
}
