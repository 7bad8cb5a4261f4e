/*
 * Connects the slider-image screen to SliderImageService for listing, deleting and uploading
 * images. Each request method builds a fresh service, registers this presenter as its callback and
 * starts the call. The service later reports back through the on...Success and on...Failure
 * methods with payload text. That text is decrypted with CryptoHelper, checked with Validator and,
 * for lists and uploads, parsed with Gson. Results and errors go to the SliderImagesView, and any
 * exception while handling a reply is caught and turned into Messages.GENERIC_ERROR.
 */
package com.lanbefen.updateSliderImages;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.lanbefen.crypto.AesKeyProvider;
import com.lanbefen.crypto.CryptoHelper;
import com.lanbefen.logging.Logger;
import com.lanbefen.updateSliderImages.model.SliderImage;
import com.lanbefen.updateSliderImages.service.SliderImageService;
import com.lanbefen.updateSliderImages.service.SliderImagesCallback;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Validator;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class SliderImagesPresenter implements SliderImagesContract, SliderImagesCallback {

    private SliderImagesView view;
    private Validator validator;
    private Logger logger;

    public SliderImagesPresenter(SliderImagesView view) {
        this.view = view;
        validator = new Validator();
        logger = new Logger();
    }

    @Override
    public void loadSliderImages() {
        // A new service is made for each call, and its callback is set before the fetch starts,
        // because the service reports its asynchronous reply only through that field.
        SliderImageService service = new SliderImageService();
        service.callback = this;
        service.fetchSliderImages("", new AesKeyProvider().getKey().trim());
    }

    @Override
    public void deleteSlider(SliderImage image) {
        // The request is the JSON object {"PublicTemplateID": id}. It is logged as plain text and
        // again after encryption, then sent encrypted along with the trimmed AES key.
        JSONObject obj = new JSONObject();
        try {
            obj.put("PublicTemplateID", image.getTemplateId());
            String data = obj.toString();
            logger.log("delete slider request", data);
            String encrypted = new CryptoHelper().encrypt(data);
            logger.log("delete slider request", encrypted);
            // An empty ciphertext is treated as an encryption failure, so no request is sent and
            // the view shows an error instead.
            if (encrypted.equals("")) {
                view.showError("Unable to fetch/receive data");
                return;
            }
            SliderImageService service = new SliderImageService();
            service.callback = this;
            service.deleteSliderImage(encrypted, new AesKeyProvider().getKey().trim());
        } catch (Exception e) {
            e.printStackTrace();
            view.showError(Messages.GENERIC_ERROR);
        }
    }

    @Override
    public void uploadSliderImage(File file) {
        logger.log("CapturedImage", file.getName());
        // Unlike delete, the upload passes the file itself to the service and builds no encrypted
        // request here.
        SliderImageService service = new SliderImageService();
        service.callback = this;
        service.uploadImage(file);
    }

    @Override
    public void showError(String error) {
        view.showError(error);
    }

    @Override
    public void checkUpload() {
        // The view's selected file must pass Validator, otherwise the view shows an error and the
        // confirm step is never reached.
        if (!validator.isValid(view.getSelectedFile())) {
            view.showError("Please upload at least one document");
            return;
        }
        view.confirmUpload();
    }

    @Override
    public void onFetchSlidersFailure(String error) {
        try {
            logger.log("All Slider Images Fail", error);
            // Failure text from the server is decrypted as well. If the decrypted text fails
            // validation, the generic message is shown instead, and it goes to the list's error
            // area rather than to a general error.
            String data = new CryptoHelper().decrypt(error);
            logger.log("All Slider Images Fail", data);
            if (!validator.isValid(data)) data = Messages.GENERIC_ERROR;
            view.showListError(data);
        } catch (Exception e) {
            e.printStackTrace();
            view.showError(Messages.GENERIC_ERROR);
        }
    }

    @Override
    public void onDeleteSuccess(String message) {
        try {
            logger.log("delete Slider Images Success", message);
            // Both delete outcomes go to showErrorDialog with the decrypted server text, so that
            // dialog carries the server's own wording for success as well as failure.
            String data = new CryptoHelper().decrypt(message);
            logger.log("delete Slider Images Success", data);
            if (!validator.isValid(data)) data = Messages.GENERIC_ERROR;
            view.showErrorDialog(data);
        } catch (Exception e) {
            e.printStackTrace();
            view.showErrorDialog(Messages.GENERIC_ERROR);
        }
    }

    @Override
    public void onUploadSuccess(String body) {
        try {
            logger.log("upload Slider Images Success", body);
            String data = new CryptoHelper().decrypt(body);
            logger.log("upload Slider Images Success", data);
            // Three checks must pass, in this order, before success is shown: valid decrypted
            // text, a non-null SliderImage from Gson, and valid data inside that image.
            if (!validator.isValid(data)) {
                view.showError(Messages.GENERIC_ERROR);
                return;
            }
            SliderImage image = new Gson()
                    .fromJson(data, SliderImage.class);
            if (image == null) {
                view.showError(Messages.GENERIC_ERROR);
                return;
            }
            if (!validator.isValid(image.getData())) {
                view.showError(Messages.GENERIC_ERROR);
                return;
            }
            view.showUploadSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            view.showError(Messages.GENERIC_ERROR);
        }
    }

    @Override
    public void onUploadFailure(String error) {
        try {
            logger.log("upload Slider Images Fail", error);
            String data = new CryptoHelper().decrypt(error);
            logger.log("upload Slider Images Fail", data);
            if (!validator.isValid(data)) data = Messages.GENERIC_ERROR;
            view.showError(data);
        } catch (Exception e) {
            e.printStackTrace();
            view.showError(Messages.GENERIC_ERROR);
        }
    }

    @Override
    public void onDeleteFailure(String error) {
        try {
            logger.log("delete Slider Images Fail", error);
            String data = new CryptoHelper().decrypt(error);
            logger.log("delete Slider Images Fail", data);
            if (!validator.isValid(data)) data = Messages.GENERIC_ERROR;
            view.showErrorDialog(data);
        } catch (Exception e) {
            e.printStackTrace();
            view.showErrorDialog(Messages.GENERIC_ERROR);
        }
    }

    @Override
    public void onFetchSlidersSuccess(String body) {
        try {
            logger.log("All Slider Images Success", body);
            String data = new CryptoHelper().decrypt(body);
            logger.log("All Slider Images Success", data);
            if (!validator.isValid(data)) {
                view.showError(Messages.GENERIC_ERROR);
                return;
            }
            // The TypeToken subclass keeps the element type, so Gson builds SliderImage objects
            // rather than maps. Gson returns null for the JSON literal null, which the next check
            // catches.
            ArrayList<SliderImage> list = new Gson()
                    .fromJson(data, new TypeToken<ArrayList<SliderImage>>() {
                    }.getType());
            if (list == null) {
                view.showError(Messages.GENERIC_ERROR);
                return;
            }
            view.showSliders(list);
        } catch (Exception e) {
            e.printStackTrace();
            view.showError(Messages.GENERIC_ERROR);
        }
    }
}
