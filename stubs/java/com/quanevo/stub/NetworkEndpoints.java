package com.quanevo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quanevo.stub.Backend.Reply;

/**
 * The stand-in server's endpoints of the retail network: states, users added under the signed-in
 * user, their password and mobile number, the downline, and complaints.
 */
class NetworkEndpoints {
    private static final String[][] USER_TYPES = {{"8", "Super Distributor"}, {"2", "Distributor"}, {"3", "Retailer"}, {"4", "API User"}};

    static void register(Backend backend) {
        backend.endpoints.put("UserActivation.asmx/SelectStates", call -> Reply.ok(backend.state.getAsJsonArray("states")));
        backend.endpoints.put("UserActivation.asmx/UserRegistration", call -> {
            String mobile = call.text("MobileNo");
            for (JsonElement user : backend.state.getAsJsonArray("users")) {
                if (user.getAsJsonObject().get("Mobile").getAsString().equals(mobile)) {
                    return Reply.fail("This mobile number already exist.");
                }
            }
            String role = null;
            for (String[] type : USER_TYPES) {
                if (type[0].equals(call.text("UserTypeID"))) {
                    role = type[1];
                }
            }
            if (role == null || mobile.length() != 10) {
                return Reply.fail("Please check the user type and mobile number.");
            }
            JsonObject user = new JsonObject();
            int userId = backend.state.getAsJsonArray("users").size() + 1;
            user.addProperty("UserID", userId);
            user.addProperty("Login", mobile);
            user.addProperty("Password", mobile.substring(6));
            user.addProperty("RechargePin", call.text("RechargePin"));
            user.addProperty("Name", call.text("UserName"));
            user.addProperty("Role", role);
            user.add("ParentID", call.user.get("UserID"));
            user.addProperty("Mobile", mobile);
            user.addProperty("Email", call.text("EmailId"));
            user.addProperty("Address", call.text("Address"));
            user.addProperty("StateID", call.text("StateID"));
            user.addProperty("Services", call.text("Services"));
            user.addProperty("MainBalance", 0);
            user.addProperty("DmrBalance", 0);
            user.addProperty("Commission", 0);
            user.addProperty("AepsActive", false);
            backend.state.getAsJsonArray("users").add(user);
            return Reply.ok(role + " " + call.text("UserName") + " created. User id " + userId
                    + ", login " + mobile + ", password " + mobile.substring(6) + ", recharge PIN " + call.text("RechargePin") + ".");
        });
        backend.endpoints.put("ChangePassword.asmx/UpdatePassword", call -> {
            if (!call.user.get("Password").getAsString().equals(call.text("OldPassword"))) {
                return Reply.fail("Old password is wrong.");
            } else if (call.text("NewPassword").length() < 4) {
                return Reply.fail("The new password needs at least 4 characters.");
            }
            call.user.addProperty("Password", call.text("NewPassword"));
            return Reply.ok("Password changed.");
        });
        backend.endpoints.put("ChangeMobileNo.asmx/UpdateMobileNo", call -> {
            String mobile = call.text("MobileNo");
            for (JsonElement user : backend.state.getAsJsonArray("users")) {
                if (user.getAsJsonObject().get("Mobile").getAsString().equals(mobile)) {
                    return Reply.fail("This mobile number already exist.");
                }
            }
            if (!mobile.matches("\\d{10}")) {
                return Reply.fail("Please enter a 10 digit mobile number.");
            }
            call.user.addProperty("Mobile", mobile);
            return Reply.ok("Mobile number changed to " + mobile + ".");
        });
        backend.endpoints.put("DownlineReport.asmx/DownlineMember", call -> Reply.ok(downline(backend, call.user)));
        backend.endpoints.put("Complaint.asmx/ComplaintInsert", call -> {
            JsonObject complaint = call.request.deepCopy();
            complaint.add("UserID", call.user.get("UserID"));
            complaint.addProperty("Status", "Open");
            complaint = backend.record("complaints", "ComplaintID", complaint);
            return Reply.ok("Complaint registered. Complaint no. " + complaint.get("ComplaintID") + ".");
        });
    }

    /** Every user below the given one, as the member pickers list them. */
    static JsonArray downline(Backend backend, JsonObject parent) {
        JsonArray members = new JsonArray();
        for (JsonElement element : backend.state.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("ParentID").getAsInt() == parent.get("UserID").getAsInt()) {
                JsonObject member = new JsonObject();
                member.add("UserId", user.get("UserID"));
                member.add("Name", user.get("Name"));
                member.add("OutletName", user.get("Name"));
                member.add("MobileNo", user.get("Mobile"));
                member.add("Role", user.get("Role"));
                member.add("MainBalance", user.get("MainBalance"));
                members.add(member);
                members.addAll(downline(backend, user));
            }
        }
        return members;
    }
}
