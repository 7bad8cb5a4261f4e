/*
 * Runs a slider-image screen in a view/presenter split: the activity sends load, check, upload and
 * delete requests to SliderImagesContract and receives results through SliderImagesView callbacks.
 * A picked gallery image is resized toward 800 by 366, has its bounds decoded and its size
 * checked. Only when it passes these checks is it kept in the static selectedImageFile that the
 * upload step sends. The pager's auto-rotation runs on a java.util.Timer whose ticks are posted to
 * the main thread. showSliders starts it, onStop cancels it, and onResume restarts it once sliders
 * are known.
 */
package com.lanbefen.updateSliderImages;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.quanevo.R;
import com.quanevo.binding.SlidersBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Session;
import com.lanbefen.dashBoard.adapter.SliderPagerAdapter;
import com.lanbefen.device.DevicePermissions;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.updateSliderImages.model.ImageInfo;
import com.lanbefen.updateSliderImages.model.SliderImage;
import com.lanbefen.updateSliderImages.model.ValidationResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Lists slider images in an auto-rotating pager and lets the user pick, check and upload a new
 * one, or delete one. Results come back through the SliderImagesView callbacks, and each callback
 * hides the progress dialog first.
 */
public class UploadSliderImagesActivity extends AppCompatActivity implements SliderImagesView {

    /**
     * Static, so the picked file outlives this activity instance; resetSelection clears it after a
     * successful upload, and getSelectedFile returns it.
     */
    static File selectedImageFile;
    /**
     * Passed to startActivityForResult and matched in onActivityResult; a result with any other
     * code is treated as a failed capture.
     */
    static int pickRequestCode = 2;
    SliderImagesContract presenter;
    Context context = this;
    private ImageResizer imageResizer;
    SlidersBinding binding;
    TextView balanceText;
    Uri imageUri = null;
    /**
     * Only one timer should drive the pager, which is why startSliderRotation cancels the previous
     * one before creating a new one.
     */
    private Timer rotationTimer;
    private ArrayList<SliderImage> sliderList;
    /**
     * Next page index for the rotation; it is kept across reloads and wrapped back to 0 when it
     * reaches sliderCount.
     */
    private int currentSliderIndex = 0;
    /**
     * Number of pages the rotation cycles through; it stays 0 until the first showSliders, which
     * keeps onResume from starting the rotation too early.
     */
    private int sliderCount = 0;
    NetworkChecker networkChecker;
    MessageHelper toastHelper;
    LoadingDialog progressHelper;
    DevicePermissions devicePermissions;

    //check for internet
    private boolean isNetworkAvailable() {
        if (networkChecker.isConnected(context))
            return true;

        // When offline, tells the user with a long Snackbar and returns false, so callers stop
        // before showing progress or calling the presenter.
        Snackbar.make(
                binding.sliderFrame.getRootView(),
                Messages.NO_INTERNET,
                Snackbar.LENGTH_LONG
        )
                .show();
        return false;
    }

    //reset added slider after new slider added
    private void resetSelection() {
        imageUri = null;
        selectedImageFile = null;
        // The preview goes back to the launcher icon, the same image Glide uses as a placeholder
        // while loading.
        binding.imgNewSlider.setImageResource(R.mipmap.ic_launcher);
    }

    //start slider rotation
    private void startSliderRotation() {

        // Cancelling and purging the old timer keeps reloads from stacking several timers, each of
        // which would advance the page on its own.
        if (rotationTimer != null) {
            rotationTimer.cancel();
            rotationTimer.purge();
        }

        // The Handler is bound to the thread that calls this method, which is the main thread
        // here, so page changes run there rather than on the Timer's thread.
        final Handler handler = new Handler();

        Runnable sliderRunnable = new Runnable() {
            @Override
            public void run() {

                // The index wraps after the last page, or past it when the list shrank, and is
                // incremented after use: with sliderCount 3 the pages go 0, 1, 2, 0.
                if (currentSliderIndex >= sliderCount)
                    currentSliderIndex = 0;

                binding.imageSliderViewPager.setCurrentItem(currentSliderIndex++, true);
            }
        };

        rotationTimer = new Timer();
        // The first tick comes after 1 s and then every 5 s; each tick only posts the runnable to
        // the main thread.
        rotationTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(sliderRunnable);
            }
        }, 1000L, 5000L);
    }

    private void loadSliders() {
        if (!isNetworkAvailable())
            return;

        // Progress is shown before the request; showSliders, showListError and the other callbacks
        // hide it through hideProgress.
        progressHelper.showDialog();
        presenter.loadSliderImages();
    }

    // true when any of the storage or camera permissions is missing; from Android 11 on, the
    // storage write permission is never granted and not needed
    private boolean isPermissionMissing() {
        // For example, on Android 10 a missing WRITE_EXTERNAL_STORAGE counts as missing, while on
        // Android 11 only READ_EXTERNAL_STORAGE and CAMERA are checked.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
    }

    private void openImagePicker() {
        // ACTION_PICK on the external images collection returns a content Uri, which
        // onActivityResult turns into a file path.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, pickRequestCode);
    }

    /**
     * Reads the dimensions without loading pixels: with inJustDecodeBounds set, only outWidth and
     * outHeight are filled. If the file cannot be decoded they are -1, so validateImage rejects it
     * on width. If an exception is thrown, the ImageInfo is returned without its fields set.
     */
    private ImageInfo readImageInfo(File imageFile, String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        ImageInfo imageInfo = new ImageInfo();

        try {
            BitmapFactory.decodeFile(imagePath, options);
        } catch (Exception e) {
            e.printStackTrace();
            return imageInfo;
        }

        int dimensionHeight = options.outHeight;
        int dimensionWidth = options.outWidth;

        // Counts whole kilobytes by integer division: 1,049,599 bytes give 1024 KB and still pass
        // the 1024 limit, while 1,049,600 bytes give 1025 KB and fail.
        int fileSizeInKB = Integer.parseInt(String.valueOf(imageFile.length() / 1024));

        imageInfo.setWidth(dimensionWidth);
        imageInfo.setHeight(dimensionHeight);
        imageInfo.setSizeInKb(fileSizeInKB);

        return imageInfo;
    }

    /**
     * Checks width, then height, then size, and reports only the first failure. For example, an
     * 800 by 400 image of 2 MB is rejected for its height. A message is set in every branch,
     * including the success branch.
     */
    private ValidationResult validateImage(ImageInfo imageInfo) {
        String errorMessage;
        ValidationResult validationResult = new ValidationResult();
        validationResult.setValid(false);

        if (imageInfo.getWidth() != 800)
            errorMessage = "Please upload an image of width 800 px";
        else if (imageInfo.getHeight() != 366)
            errorMessage = "Please upload an image of height 366 px";
        else if (imageInfo.getSizeInKb() > 1024)
            errorMessage = "Please upload an image less than 1 MB";
        else {
            errorMessage = "You have uploaded the image with correct specifications";
            validationResult.setValid(true);
        }

        validationResult.setMessage(errorMessage);
        return validationResult;
    }

    private void hideProgress() {
        if (progressHelper != null)
            progressHelper.dismissDialog();
    }

    private void uploadSlider(File imageFile) {
        // The dialog shown here is hidden again by whichever result callback the presenter
        // triggers.
        progressHelper.showDialog();
        presenter.uploadSliderImage(imageFile);
    }

    /**
     * A non-cancelable confirm dialog: only its two buttons close it.
     */
    private void showDeleteDialog(SliderImage image) {
        int width = getResources().getDisplayMetrics().widthPixels;

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirm_dialog);
        TextView message = dialog.findViewById(R.id.text_dialog);
        message.setText("Are you sure to delete this slider?");
        Button yesButton = dialog.findViewById(R.id.btn_dialog);
        Button noButton = dialog.findViewById(R.id.btnNo);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The network check runs before dismiss, so when offline the dialog stays open and
                // the user can try again.
                if (!isNetworkAvailable())
                    return;

                dialog.dismiss();
                progressHelper.showDialog();
                presenter.deleteSlider(image);
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The width is six sevenths of the screen in integer math: 1080 px gives 6480 / 7 = 925
        // px, and the height wraps the content.
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Pressing OK dismisses the dialog and reloads the list, which checks the network again before
     * calling the presenter.
     */
    @Override
    public void showErrorDialog(String message) {
        hideProgress();

        int width = context.getResources().getDisplayMetrics().widthPixels;

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView messageText = dialog.findViewById(R.id.text_dialog);
        messageText.setText(message);
        Button okButton = dialog.findViewById(R.id.btn_dialog);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                loadSliders();
            }
        });

        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public File getSelectedFile() {
        return selectedImageFile;
    }

    /**
     * An id of zero or less marks a slider that cannot be deleted, and the method stops before the
     * confirm dialog.
     */
    public void deleteSlider(SliderImage image) {
        if (image.getId() <= 0) {
            Snackbar.make(
                    binding.sliderFrame.getRootView(),
                    "Unable to delete this slider",
                    Snackbar.LENGTH_LONG
            )
                    .show();
            return;
        }
        showDeleteDialog(image);
    }

    @Override
    public void showError(String message) {
        hideProgress();
        toastHelper.show(message);
    }

    /**
     * Cancelled or empty results return silently, while a result for another request code shows
     * the retry Snackbar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK)
            return;

        if (data == null)
            return;

        imageUri = data.getData();

        if (requestCode == pickRequestCode) {
            if (imageUri != null) {

                Cursor cursor = getContentResolver().query(imageUri, null, null, null, null);
                String imagePath;

                if (cursor == null) {
                    // With no cursor, the Uri's own path is used, as for a file Uri.
                    imagePath = imageUri.getPath();

                } else {
                    // Reads the DATA column of the first row. BitmapFactory and File need a file
                    // system path, not a content Uri.
                    // An empty cursor or one without the column gives no path.
                    int idx = cursor.getColumnIndex(ImageColumns.DATA);
                    imagePath = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
                    cursor.close();
                }

                if (imagePath == null)
                    return;

                if (imagePath.isEmpty())
                    return;

                // Tries to fit the image to 800 by 366. If resizing throws or returns null, the
                // original path is validated instead, and it then has to be exactly that size
                // already.
                String resizedImagePath = null;
                try {
                    resizedImagePath = imageResizer.resizeImage(imagePath, 800.0F, 366.0F);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (resizedImagePath != null)
                    imagePath = resizedImagePath;

                File file = new File(imagePath);
                ImageInfo imageInfo = readImageInfo(file, imagePath);
                ValidationResult validationResult = validateImage(imageInfo);

                // A failing image leaves any earlier selectedImageFile untouched, and the Snackbar
                // shows the first check that failed.
                if (!validationResult.isValid()) {
                    Snackbar.make(
                            getWindow().getDecorView(),
                            validationResult.getMessage(),
                            Snackbar.LENGTH_LONG
                    ).show();
                } else {
                    // imageUri now points at the validated file rather than the picked content Uri
                    // stored above.
                    imageUri = Uri.fromFile(file);
                    selectedImageFile = file;

                    RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                            .load(imageUri)
                            .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher));
                    // Both callbacks return false, so Glide's default success and failure handling
                    // still runs on the target.
                    requestBuilder.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    requestBuilder.into(binding.imgNewSlider);
                }

            } else {
                Snackbar.make(
                        getWindow().getDecorView(),
                        "Unable to capture image! Please try again.",
                        Snackbar.LENGTH_LONG
                ).show();
            }
        } else {
            Snackbar.make(
                    getWindow().getDecorView(),
                    "Unable to capture image! Please try again.",
                    Snackbar.LENGTH_LONG
            ).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is set first because the later setup and click listeners all go through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_slider_image);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Upload Sliders");
        SpannableString title = new SpannableString("Upload Sliders");
        // The span covers characters 0 to 14, the full length of "Upload Sliders", so the whole
        // title is white.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(title);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText("Upload Sliders");

        networkChecker = new NetworkChecker();
        toastHelper = new MessageHelper(context);
        progressHelper = new LoadingDialog(context);
        presenter = new SliderImagesPresenter(this);
        devicePermissions = new DevicePermissions(context);
        imageResizer = new ImageResizer(context);

        balanceText = findViewById(R.id.txtToolbarBalance);
        // Both balances come from the shared Session and are formatted to two decimals; for
        // example, 1234.5 shows as 1234.50.
        balanceText.setText("BAL  : ₹ " + String.format("%.2f", Session.mainBalance) + "\nDMT : ₹ " + String.format("%.2f", Session.dmrBalance));

        loadSliders();

        int height = context.getResources().getDisplayMetrics().heightPixels;
        LinearLayout.LayoutParams layoutParams
                = (LinearLayout.LayoutParams) binding.layoutSliders.getLayoutParams();
        // The slider area is 26.5625% of the screen height: 1920 px gives 510 px.
        double actualHeight = (height * 2.65625) / 10;
        layoutParams.height = (int) actualHeight;

        binding.btnAddSlider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When permissions are missing, the click only starts the request chain, and the
                // user has to tap again after granting to open the picker.
                if (isPermissionMissing()) {
                    devicePermissions.requestPermissions();
                } else openImagePicker();
            }
        });

        binding.btnUploadSlider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the network is checked here; whether a file is selected is left to
                // presenter.checkUpload.
                if (!isNetworkAvailable())
                    return;

                presenter.checkUpload();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            // The toolbar's up arrow behaves like back and uses this activity's own transition
            // animations.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rotation stopped in onStop starts again once the sliders have loaded.
        if (sliderCount > 0) startSliderRotation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This only cancels the timer; onResume creates a new one through startSliderRotation when
        // there are pages to show.
        if (rotationTimer != null) rotationTimer.cancel();
    }

    /**
     * Pressing OK clears the selection and reloads the list, so the new slider shows in the pager.
     */
    @Override
    public void showUploadSuccess() {
        hideProgress();
        int width = context.getResources().getDisplayMetrics().widthPixels;

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView message = dialog.findViewById(R.id.text_dialog);
        message.setText("Slider image uploaded successfully");
        Button okButton = dialog.findViewById(R.id.btn_dialog);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                resetSelection();
                loadSliders();
            }
        });

        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void showSliders(ArrayList<SliderImage> list) {
        hideProgress();
        if (list.size() > 0) {
            sliderList = list;
            sliderCount = list.size();
        } else {
            sliderList = new ArrayList<>();
            sliderCount = 5;
        }

        binding.imageSliderViewPager.setAdapter(null);

        SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter(sliderList, context, this);
        binding.imageSliderViewPager.setAdapter(sliderPagerAdapter);

        // The true flag makes the tab indicators refresh when the adapter's data changes.
        binding.tabLayoutSlider.setupWithViewPager(binding.imageSliderViewPager, true);
        startSliderRotation();

        // Visibility is reset first, then changed only when exactly five sliders came back: the
        // upload button is hidden and the limit note shown. Any other count, including an empty
        // list, keeps upload available.
        binding.btnUploadSlider.setVisibility(View.VISIBLE);
        binding.txtSliderLimitationNote.setVisibility(View.GONE);
        if (list.size() == 5) {
            binding.btnUploadSlider.setVisibility(View.GONE);
            binding.txtSliderLimitationNote.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Yes uploads whatever is in selectedImageFile. The network check comes before dismiss, so the
     * dialog stays open when offline.
     */
    @Override
    public void confirmUpload() {
        int width = getResources().getDisplayMetrics().widthPixels;

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirm_dialog);
        TextView message = dialog.findViewById(R.id.text_dialog);
        message.setText("Do you want to upload this slider?");
        Button yesButton = dialog.findViewById(R.id.btn_dialog);
        Button noButton = dialog.findViewById(R.id.btnNo);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isNetworkAvailable())
                    return;

                dialog.dismiss();
                uploadSlider(selectedImageFile);
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Pressing OK falls back to showSliders with an empty list, so the screen still gets a pager,
     * rotation and a visible upload button.
     */
    @Override
    public void showListError(String message) {
        hideProgress();
        int width = context.getResources().getDisplayMetrics().widthPixels;

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        TextView messageText = dialog.findViewById(R.id.text_dialog);
        messageText.setText(message);
        Button okButton = dialog.findViewById(R.id.btn_dialog);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showSliders(new ArrayList<SliderImage>());
            }
        });

        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
