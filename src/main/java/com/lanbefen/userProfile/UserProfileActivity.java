/*
 * Shows the signed-in user's profile from Session values and lets the user replace the profile
 * photo. Tapping the photo checks permissions, then offers camera or gallery. onActivityResult
 * turns the result into capturedFile, previews it with Glide and calls
 * UserProfilePresenter.uploadCheck, which in turn calls showConfirmDialog. Confirming uploads the
 * file behind a loading dialog. The presenter's replies then arrive through showUploadResult,
 * showError or showMessage, and each of these dismisses that loading dialog; imagePath and
 * imageUri are reset around each pick, while capturedFile is kept until it is replaced.
 */
package com.lanbefen.userProfile;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.quanevo.R;
import com.quanevo.binding.ProfileHeaderBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.lanbefen.NetworkChecker;
import com.lanbefen.device.DevicePermissions;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userProfile.model.ProfileUpdateStatus;
import com.lanbefen.common.ApiConfig;
import com.lanbefen.common.Messages;
import com.lanbefen.common.Session;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UserProfileActivity extends AppCompatActivity implements UserProfileView{

    ProfileHeaderBinding binding;
    UserProfilePresenter presenter;
    DevicePermissions permissionHelper;
    MessageHelper errorDialog;
    LoadingDialog progressDialog;
    /**
     * These request codes are passed to startActivityForResult so that onActivityResult can tell a
     * camera result from a gallery pick. Results with any other code are rejected there.
     */
    static int REQUEST_CAPTURE = 4;
    static int REQUEST_PICK = 2;

    Context context;
    Uri imageUri;
    String imagePath;
    /**
     * Because the field is static, the chosen file is shared by every instance in the process and
     * outlives this activity object. getCapturedFile and the confirm dialog both read it.
     */
    static File capturedFile;
    TextView balanceText;
    NetworkChecker networkChecker;

    {
        // This initializer runs before onCreate, so imagePath is an empty string rather than null
        // when openCamera and onActivityResult first test it.
        context = this;
        imageUri = null;
        imagePath = "";
        networkChecker = new NetworkChecker();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        errorDialog = new MessageHelper(context);
        progressDialog = new LoadingDialog(context);
        presenter = new UserProfilePresenter(this);
        permissionHelper = new DevicePermissions(context);
        balanceText = findViewById(R.id.txtToolbarBalance);
        // The toolbar text is two lines with two decimals each, so a main balance of 1234.5 shows
        // as 1234.50. The String.valueOf fields below would show the same value as 1234.5.
        balanceText.setText("BAL  : \u20B9 "+ String.format("%.2f", Session.mainBalance)
                +"\nDMT : \u20B9 "+ String.format("%.2f", Session.dmrBalance));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Profile");
            // The plain title is then replaced by a spannable copy, coloured white from 0 to
            // s.length(), which covers the whole text.
            SpannableString s = new SpannableString("Profile");
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(s);
            Drawable backArrow = getResources().getDrawable(R.drawable.ic_action_back);
            getSupportActionBar().setHomeAsUpIndicator(backArrow);
        }
        binding.txtName.setText(Session.userName);
        binding.txtMobile.setText(Session.mobile);
        binding.txtEmail.setText(Session.email);
        binding.txtBalance.setText(String.valueOf(Session.mainBalance));
        binding.txtDmtBalance.setText(String.valueOf(Session.dmrBalance));
        binding.txtCashBalance.setText(String.valueOf(Session.cashBalance));
        loadProfileImage();
        // Permissions are checked on every tap. When any permission is missing, this tap does not
        // show the picker dialog.
        binding.imgProfile.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(!checkPermissions())
                    return;
                showImageSourceDialog();
            }
        });
    }

    private void showImageSourceDialog(){
        // The dialog is sized to the full display width and height and given a transparent
        // background. The blank area around the two options therefore covers the screen, and
        // tapping it dismisses the dialog.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        final Dialog dialog = new Dialog(context, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_intent_camera_or_gallery);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txtCamera = dialog.findViewById(R.id.txtCamera);
        TextView txtGallery = dialog.findViewById(R.id.txtGallery);
        LinearLayout blankLayout = dialog.findViewById(R.id.layoutBlank);
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before the camera starts, and the slide transition is
                // set for the activity switch that follows.
                overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                openCamera();
            }
        });
        txtGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                openGallery();
            }
        });
        if(dialog.getWindow() != null){
            dialog.getWindow().setLayout(width, height);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // layoutParams is the window's own attributes object, so setting windowAnimations here
            // selects the dialog's enter and exit animation style.
            layoutParams.windowAnimations = R.style.dialogBackground;
        }
        dialog.show();
    }

    /**
     * Write storage (before Android 11), read storage and camera must all be granted. If any one is
     * missing, the whole set is requested.
     */
    private boolean checkPermissions() {
        int writeResult = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readResult = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int cameraResult = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || writeResult == PackageManager.PERMISSION_GRANTED) && readResult == PackageManager.PERMISSION_GRANTED && cameraResult == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            permissionHelper.requestPermissions();
            return false;
        }
    }

    private void openCamera() {
        // The path and Uri from any earlier pick are cleared, so a failed capture cannot reuse an
        // old file name.
        if (imageUri != null) imageUri = null;
        if (!imagePath.isEmpty() || !imagePath.equalsIgnoreCase(""))
            imagePath = "";
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent cameraIntent = new Intent();
        cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name holds a local timestamp, so each capture gets its own file in external
        // storage. For example, a shot taken at 14:05:09 yields a name ending in _140509).jpg.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String date = dateFormat.format(new Date());
        String photoFile = "UserProfileDetails(" + date + ").jpg";
        String fileName = Environment.getExternalStorageDirectory().toString() + "/" + photoFile;
        File file = new File(fileName);
        // imagePath is saved before the camera starts because the camera may return no intent, and
        // onActivityResult reads the photo from this path.
        imagePath = file.toString();
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(cameraIntent, REQUEST_CAPTURE);
    }

    private void openGallery() {
        // ACTION_PICK on the external images collection returns a content Uri in the result
        // intent, which onActivityResult resolves to a file path.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, REQUEST_PICK);
    }

    /**
     * The image URL is ApiConfig.baseUrl followed directly by Session.profileImageUrl with no
     * separator added, so one of the two must supply the slash.
     */
    private void loadProfileImage() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_user_login);
        // The spinner shown here is hidden by whichever listener method runs. Both methods return
        // false, so Glide still handles the result itself, and on failure the placeholder icon is
        // also set directly.
        binding.progressBar.setVisibility(View.VISIBLE);
        RequestBuilder<Drawable> requestBuilder = Glide
                .with(this)
                .load(ApiConfig.baseUrl+Session.profileImageUrl)
                .apply(RequestOptions.circleCropTransform())
                .apply( options);
        requestBuilder.listener(new RequestListener<Drawable>() {
                             @Override
                             public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                    DataSource dataSource, boolean isFirstResource) {
                                 binding.progressBar.setVisibility(View.GONE);
                                 return false;
                             }

                //Called when the image fails to load
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.imgProfile.setImageResource(R.drawable.ic_user_login);
                    return false;
                }
            }
        );
        requestBuilder.into(binding.imgProfile);
    }

    private void uploadImage(File file) {
        // The loading dialog opened here is closed by whichever of showUploadResult, showError,
        // showMessage or onUpdateSuccess the presenter calls.
        progressDialog.showDialog();
        presenter.uploadImage(file);
    }

    @Override
    public void showUploadResult(final ProfileUpdateStatus status, String profileUploadResult){
        // The presenter calls this after a successful upload. The dialog cannot be cancelled, so
        // its button is the only way out. Only when that button is pressed is the new image URL
        // stored in Session and the photo reloaded from the server.
        if (progressDialog != null)
            progressDialog.dismissDialog();
        if(context!=null) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog);
            TextView text = dialog.findViewById(R.id.text_dialog);
            text.setText(profileUploadResult);
            Button dialogButton = dialog.findViewById(R.id.btn_dialog);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // status comes from the upload response. Its URL replaces the session path, so
                    // loadProfileImage fetches the new photo.
                    Session.profileImageUrl = status.getImageUrl();
                    dialog.dismiss();
                    loadProfileImage();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void showError(String error){
        if (progressDialog != null) progressDialog.dismissDialog();
        errorDialog.show(error);
    }

    @Override
    public void showMessage(String message) {
        if (progressDialog != null) progressDialog.dismissDialog();
        Snackbar.make(getWindow().getDecorView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public File getCapturedFile() {
        // This field is null until a pick or capture succeeds in onActivityResult.
        return capturedFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing, and capturedFile keeps its previous value.
        if (resultCode != RESULT_OK) return;
        // A camera given EXTRA_OUTPUT may return no intent; its photo is at imagePath.
        if (data == null && requestCode != REQUEST_CAPTURE) return;
        File file;
        // For a camera result this Uri may be overwritten below. For a gallery pick it is the
        // picked item's content Uri.
        imageUri = data == null ? null : data.getData();
        if (requestCode == REQUEST_CAPTURE) {
            // The photo is written to imagePath whether or not the camera also returns a Uri.
            if (imagePath != null && !imagePath.isEmpty()) {
                capturedFile = new File(imagePath);
                imageUri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N?
                        Uri.fromFile(new File(imagePath)):
                        FileProvider.getUriForFile(this, "com.quanevo.provider",
                                capturedFile);
            }
            // Without a saved path there is no photo to preview or upload. The user is told, and
            // the method stops before uploadCheck.
            if (imagePath == null || imagePath.isEmpty()) {
                Snackbar.make(getWindow().getDecorView(), "Unable to capture image! Please try again.", Snackbar.LENGTH_LONG)
                        .show();
                return;
            }
        } else if (requestCode == REQUEST_PICK) {
            if (imageUri == null) return;
            // Gallery Uris are resolved to a filesystem path through the "_data" column. With no
            // cursor, the Uri's own path is used. A null or empty path, as from a cursor with no row
            // or no "_data" column, ends here silently.
            Cursor cursor = getContentResolver().query(imageUri,
                    null, null, null, null);
            String path;
            if (cursor == null) path = imageUri.getPath();
            else {
                int column = cursor.getColumnIndex("_data");
                path = cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;
                cursor.close();
            }
            if (path == null) return;
            if (path.isEmpty()) return;
            file = new File(path);
            // The picked file becomes capturedFile, the same field a camera capture sets, so the
            // rest of the flow does not depend on where the image came from.
            imageUri = Uri.fromFile(file);
            capturedFile = file;
        } else {
            // Any request code other than the two above reaches this branch and shows the capture
            // message.
            Snackbar.make(getWindow().getDecorView(), "Unable to capture image! Please try again.", Snackbar.LENGTH_LONG)
                    .show();
            return;
        }
        // This previews the chosen file, circle-cropped like the server photo. Both listener
        // methods return false, so Glide handles success and failure itself.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_user_login);
        RequestBuilder<Drawable> requestBuilder = Glide
                .with(this)
                .load(capturedFile)
                .apply(RequestOptions.circleCropTransform())
                .apply( options);
        requestBuilder.listener(new RequestListener<Drawable>() {
                                 @Override
                                 public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                  DataSource dataSource, boolean isFirstResource) {
                                     return false;
                                 }
                                //Called when the image fails to load
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                     return false;
                                 }
                             }
        );
        requestBuilder.into(binding.imgProfile);
        // Only the per-pick Uri and path are reset. capturedFile stays set for uploadCheck and the
        // confirm dialog.
        imageUri = null;
        imagePath = "";
        // uploadCheck validates getCapturedFile() and then either shows an error or calls
        // showConfirmDialog.
        presenter.uploadCheck();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts as back, with the enter and exit transition, and the call still
        // falls through to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUpdateSuccess(String message) {
        // The loading dialog is dismissed as in the other result methods, then the photo is
        // reloaded from Session.profileImageUrl.
        if (progressDialog != null)
            progressDialog.dismissDialog();
        Snackbar.make(getWindow().getDecorView(), message, Snackbar.LENGTH_LONG).show();
        loadProfileImage();
    }

    @Override
    public void showConfirmDialog() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        // The width is six sevenths of the screen by integer arithmetic, for example 6 * 1080 / 7
        // = 925 pixels, and the height wraps the content.
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirm_dialog);
        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText("Do you want to update your profile?");

        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        Button confirmNo = dialog.findViewById(R.id.btnNo);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the device is offline, a toast is shown and the dialog stays open, so the
                // user can retry or choose No.
                if (!networkChecker.isConnected(context)) {
                    Toast.makeText(context, Messages.NO_INTERNET,Toast.LENGTH_LONG).show();
                    return;
                }
                dialog.dismiss();
                uploadImage(capturedFile);
            }
        });

        confirmNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if(dialog.getWindow() != null){
            dialog.getWindow().setLayout(6 * width / 7, height);
        }
        dialog.show();
    }
}
