package com.quanevo.stub;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-ins for the two outside AEPS programs the app opens, which can't be had here: the
 * fingerprint device's capture app (the UIDAI RD service) and the AEPS SDK's transaction screen.
 * Each computes the answer it would return from the request it is given; the SDK completes the
 * transaction the stand-in server initiated; a withdrawal's amount and commission go to the
 * retailer's AEPS wallet.
 */
public class AepsStandIns {
    private static final double CUSTOMER_BALANCE = 10000.0;
    private static final double COMMISSION_RATE = 0.005;

    /** The device: captures as many fingers as the PID options ask for. */
    public static Intent capture(Intent request) {
        Matcher count = Pattern.compile("fCount=\"(\\d+)\"").matcher(request.getStringExtra("PID_OPTIONS"));
        String fingers = count.find() ? count.group(1) : "0";
        boolean captured = !fingers.equals("0");
        return new Intent().putExtra("PID_DATA", "<PidData><Resp errCode=\"" + (captured ? 0 : 710)
                + "\" errInfo=\"" + (captured ? "Capture Success" : "No finger requested") + "\" fCount=\"" + fingers
                + "\" qScore=\"78\"/><DeviceInfo dpId=\"STANDIN.DEVICE\" rdsId=\"STANDIN.RD\"/></PidData>");
    }

    /**
     * The SDK: a withdrawal (mode 2) or an enquiry (mode 4) on the customer's account, refused
     * unless its PID data is a successful capture.
     */
    public static Intent transact(Intent request) throws Exception {
        Backend backend = Backend.start();
        JsonObject transaction = null;
        for (JsonElement element : backend.records("aeps")) {
            JsonObject held = element.getAsJsonObject();
            if (held.get("RequestId").getAsString().equals(request.getStringExtra("requestId"))
                    && held.get("UniqueRefNo").getAsString().equals(request.getStringExtra("uniqueRefNo"))) {
                transaction = held;
            }
        }
        Intent result = new Intent();
        if (transaction == null || !transaction.get("STATUS").getAsString().equals("PENDING")) {
            return result.putExtra("status", false).putExtra("message", "Unknown transaction request");
        }
        String pidData = request.getStringExtra("pidData");
        if (pidData == null || !pidData.contains("errCode=\"0\"")) {
            transaction.addProperty("STATUS", "FAILURE");
            return result.putExtra("status", false).putExtra("message", "Fingerprint not captured; the transaction is refused");
        }
        boolean withdrawal = request.getIntExtra("actionMode", 0) == 2;
        double amount = withdrawal ? Double.parseDouble(request.getStringExtra("amount")) : 0;
        JsonObject account = backend.records("aepsAccounts").size() > 0 ? backend.records("aepsAccounts").get(0).getAsJsonObject() : null;
        double customerBalance = account == null ? CUSTOMER_BALANCE : account.get("Balance").getAsDouble();
        if (amount > customerBalance) {
            transaction.addProperty("STATUS", "FAILURE");
            return result.putExtra("status", false).putExtra("message", "Insufficient funds in the customer's account");
        }
        JsonObject user = backend.user(transaction.get("UserID").getAsInt());
        double commission = Math.round(amount * COMMISSION_RATE * 100) / 100.0;
        String rrn = "RRN" + transaction.get("UniqueRefNo").getAsString().substring(4) + transaction.get("TransactionID");
        double opening = user.has("AepsBalance") ? user.get("AepsBalance").getAsDouble() : 0;
        transaction.addProperty("OpeningBalance", opening);
        if (withdrawal) {
            user.addProperty("AepsBalance", opening + amount + commission);
            if (account == null) {
                account = new JsonObject();
                backend.records("aepsAccounts").add(account);
            }
            account.addProperty("Balance", customerBalance - amount);
        }
        transaction.addProperty("STATUS", "SUCCESS");
        transaction.addProperty("Amount", amount);
        transaction.addProperty("RetailerCommission", commission);
        transaction.addProperty("NetAmount", amount + commission);
        transaction.add("DOC", transaction.get("Date"));
        transaction.add("UserName", user.get("Name"));
        transaction.addProperty("Response", "{\"data\":{\"bankRrn\":\"" + rrn + "\"}}");
        transaction.addProperty("ClosingBalance", opening + (withdrawal ? amount + commission : 0));
        return result.putExtra("status", true).putExtra("message", "Transaction successful")
                .putExtra("transType", withdrawal ? "Cash Withdrawal" : "Balance Enquiry").putExtra("bankRrn", rrn)
                .putExtra("balAmount", customerBalance - amount).putExtra("transAmount", amount);
    }
}
