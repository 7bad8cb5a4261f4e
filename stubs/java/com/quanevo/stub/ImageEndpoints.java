package com.quanevo.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quanevo.stub.Backend.Reply;

/**
 * The stand-in server's image endpoints: the profile photo and the dashboard's slider images,
 * whose uploaded JPEGs it keeps and serves under "Images/".
 */
class ImageEndpoints {
    static final int MAX_SLIDERS = 5;

    static void register(Backend backend) {
        backend.endpoints.put("ProfileImageUpload.asmx/Uploadprofileimage", call -> {
            if (call.body.length == 0) {
                return Reply.fail("Please choose a photo.");
            }
            String path = "Images/Profile/" + call.user.get("UserID") + "-" + (backend.images.size() + 1) + ".jpg";
            backend.images.put(path, call.body);
            call.user.addProperty("ProfileImage", path);
            JsonObject status = new JsonObject();
            status.addProperty("ImageUrl", path);
            return new Reply("SUCCESS", status.toString(), "Your profile photo is updated.");
        });
        backend.endpoints.put("DynamicUI.asmx/SelectSlider", call -> Reply.ok(backend.records("sliders")));
        backend.endpoints.put("DynamicUI.asmx/UploadSliderimage", call -> {
            JsonArray sliders = backend.records("sliders");
            if (sliders.size() >= MAX_SLIDERS) {
                return Reply.fail("Only " + MAX_SLIDERS + " sliders can be uploaded; delete one first.");
            } else if (call.body.length == 0) {
                return Reply.fail("Please choose an image.");
            }
            int id = backend.nextSlider++;
            JsonObject slider = new JsonObject();
            slider.addProperty("Id", id);
            slider.addProperty("PublicTemplateID", "T" + id);
            slider.addProperty("ImageUrl", "Images/Slider/" + id + ".jpg");
            backend.images.put(slider.get("ImageUrl").getAsString(), call.body);
            sliders.add(slider);
            JsonObject reply = slider.deepCopy();
            reply.addProperty("Data", "Slider uploaded.");
            return Reply.ok(reply);
        });
        backend.endpoints.put("DynamicUI.asmx/DeleteImage", call -> {
            JsonArray sliders = backend.records("sliders");
            for (JsonElement slider : sliders) {
                if (slider.getAsJsonObject().get("PublicTemplateID").getAsString().equals(call.text("PublicTemplateID"))) {
                    sliders.remove(slider);
                    backend.images.remove(slider.getAsJsonObject().get("ImageUrl").getAsString());
                    return Reply.ok("Slider deleted.");
                }
            }
            return Reply.fail("Slider not found.");
        });
    }
}
