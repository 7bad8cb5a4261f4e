/*
 * Drives the profile-photo and slider-image screens under Robolectric and checks both what they
 * show and what the Backend stored. Each test signs in through TestBackend and opens the activity.
 * It then answers the picker and camera launches itself with receiveResult and clicks through the
 * confirm and result dialogs. TestBackend.nextDialog waits until a server reply has produced the
 * next dialog. The jpeg helper writes real image files, so the screens read genuine sizes and
 * bytes, and noPath supplies a content Uri whose query yields no row. Session is static and shared
 * with the app, so tests read results from it directly.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanbefen.common.Session;
import com.lanbefen.device.DevicePermissions;
import com.lanbefen.updateSliderImages.UploadSliderImagesActivity;
import com.lanbefen.userProfile.UserProfileActivity;
import com.quanevo.R;
import com.quanevo.stub.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** Profile photo and slider images, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    /**
     * Set in setUp from TestBackend.fresh; tests read its images map, users and records to confirm
     * what reached the server side.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Brings the Backend back to its seed before anyone signs in, so the five listed sliders
        // and user 4's stored photo path start the same in every test.
        backend = TestBackend.fresh();
        // Granted up front so the screens reach their pickers and camera without stopping at a
        // permission request; the camera test narrows this set for itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Writes a black RGB JPEG of the given size through ImageIO and returns the same File, so a
     * call can sit wherever a File is needed. The size is what the slider screen judges: 600x400
     * leaves no selection, while 800x366 is accepted and uploaded.
     */
    static File jpeg(File file, int width, int height) throws Exception {
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    @Test
    public void cameraPhotoIsConfirmedUploadedAndShown() throws Exception {
        // Signs in as user 4 without the form, so the profile screen opens already holding that
        // user's name and Session key.
        TestBackend.signIn("retailer", "ret123");
        // from Android 11 on the storage write permission is never granted
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // These are the permissions DevicePermissions is exercised with here; requestPermissions
        // must then leave a device id in Session.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // Cleared so the assertion below shows that requestPermissions set the id itself, not an
        // earlier test.
        Session.deviceId = null;
        new DevicePermissions(activity).requestPermissions();
        assertNotNull(Session.deviceId);
        assertEquals("Ravi Retailer", ((TextView) activity.findViewById(R.id.txtName)).getText().toString());

        // a picked image with no file path is ignored
        activity.findViewById(R.id.imgProfile).performClick();
        // The gallery entry starts a picker for result; the test answers it with the Uri from
        // noPath, whose query finds no file path.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtGallery).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(noPath()));
        // The latest dialog is still the same one, so a pick without a path opened no
        // confirmation.
        assertEquals(chooser, ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.imgProfile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCamera).performClick();

        // the camera writes its photo where it was asked to, and returns no intent
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The camera launch must be an image-capture intent carrying an EXTRA_OUTPUT Uri.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The test plays the camera: it writes a 120x120 JPEG at the EXTRA_OUTPUT path before
        // delivering the result.
        File photo = jpeg(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 120, 120);
        // Null data mirrors a camera that only writes to EXTRA_OUTPUT, so the screen has to find
        // the photo at the path it chose itself.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to update your profile?", ((TextView) confirm.findViewById(R.id.text_dialog)).getText().toString());
        confirm.findViewById(R.id.btn_dialog).performClick();
        // The upload reply arrives off the main thread; nextDialog idles the looper until the
        // result dialog replaces the confirmation and any loading dialog.
        Dialog result = TestBackend.nextDialog(confirm);
        assertEquals("Your profile photo is updated.", ((TextView) result.findViewById(R.id.text_dialog)).getText().toString());
        result.findViewById(R.id.btn_dialog).performClick();
        // The Backend names the stored image after user 4, and the path is checked in Session once
        // the result dialog is dismissed.
        assertEquals("Images/Profile/4-1.jpg", Session.profileImageUrl);
        // A byte-for-byte match with the Backend's images map shows the uploaded bytes are exactly
        // those written at the camera's output path.
        assertTrue(Arrays.equals(java.nio.file.Files.readAllBytes(photo.toPath()), backend.images.get(Session.profileImageUrl)));

        // a gallery photo is chosen but not sent; then a camera that also returns a Uri: its own
        // photo is the one sent, and is refused once it is empty
        activity.findViewById(R.id.imgProfile).performClick();
        // A 90x90 gallery image is picked, and btnNo then declines its confirmation, so nothing is
        // sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtGallery).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(jpeg(new File(photo.getParent(), "gallery.jpg"), 90, 90))));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
        activity.findViewById(R.id.imgProfile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCamera).performClick();
        // The second camera launch hands out its own output path, which the test again fills, here
        // with a 60x60 JPEG.
        camera = shadowOf(activity).getNextStartedActivityForResult();
        File second = jpeg(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 60, 60);
        // This time the result also carries a Uri, pointing at that same output file.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(second)));
        confirm = ShadowDialog.getLatestDialog();
        // Empties the camera file after the confirmation is up but before it is accepted, so the
        // upload step reads a zero-length photo.
        new FileOutputStream(second).close();
        confirm.findViewById(R.id.btn_dialog).performClick();
        // The refusal comes as a toast; waitFor idles the main looper until its text is the
        // expected one.
        TestBackend.waitFor(() -> "Please choose a photo.".equals(ShadowToast.getTextOfLatestToast()));
        // User 4 on the Backend still holds the first photo's path, so neither the declined
        // gallery image nor the emptied file replaced it.
        assertEquals("Images/Profile/4-1.jpg", backend.user(4).get("ProfileImage").getAsString());
    }

    /** A content Uri whose cursor has no row, as a picker may return. */
    private static Uri noPath() {
        // The id segment is arbitrary; what matters is that the cursor below is registered for
        // this exact Uri.
        Uri uri = Uri.parse("content://media/external/images/media/77");
        // One _data column and no rows, so moveToFirst returns false and no file path can be read.
        MatrixCursor empty = new MatrixCursor(new String[]{"_data"});
        // Robolectric's content resolver hands back this cursor for the Uri; the BaseCursor
        // wrapper forwards getColumnIndex, moveToFirst, getString and close to the empty
        // MatrixCursor.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override public int getColumnIndex(String column) { return empty.getColumnIndex(column); }
            @Override public boolean moveToFirst() { return empty.moveToFirst(); }
            @Override public String getString(int column) { return empty.getString(column); }
            @Override public void close() { empty.close(); }
        });
        return uri;
    }

    /** Picks the image in the gallery, as the gallery would answer. */
    private static void pickImage(UploadSliderImagesActivity activity, File image) {
        activity.findViewById(R.id.btnAddSlider).performClick();
        // The add button must start an ACTION_PICK for result; it is answered with a file Uri for
        // the given image.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /**
     * Clicks the given button, accepts the confirmation it opens and returns the dialog shown
     * after the server reply, for the caller to read and dismiss.
     */
    private static Dialog confirmAndWait(UploadSliderImagesActivity activity, int button) throws Exception {
        activity.findViewById(button).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog).performClick();
        return TestBackend.nextDialog(confirm);
    }

    @Test
    public void slidersAreCheckedUploadedListedAndDeleted() throws Exception {
        // Signs in as admin, the role the slider screen is exercised with here.
        TestBackend.signIn("admin", "admin123");
        UploadSliderImagesActivity activity = Robolectric.buildActivity(UploadSliderImagesActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.imageSliderViewPager);
        // The pager's adapter appears only once idling has delivered the slider list; the five
        // pages counted next come from the seed.
        TestBackend.waitFor(() -> pager.getAdapter() != null);
        assertEquals(5, pager.getAdapter().getCount());

        File folder = RuntimeEnvironment.getApplication().getCacheDir();
        pickImage(activity, jpeg(new File(folder, "wide.jpg"), 600, 400));
        // No selected file after the 600x400 pick: the screen turned that size away.
        assertEquals(null, activity.getSelectedFile());
        activity.findViewById(R.id.btnAddSlider).performClick();
        // A picked Uri with no path likewise leaves nothing selected.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(noPath()));
        assertEquals(null, activity.getSelectedFile());

        // Two 800x366 uploads, each confirmed and answered with the success dialog, which is
        // dismissed before the next pick opens a new one.
        for (int i = 1; i <= 2; i++) {
            pickImage(activity, jpeg(new File(folder, "slider" + i + ".jpg"), 800, 366));
            Dialog done = confirmAndWait(activity, R.id.btnUploadSlider);
            assertEquals("Slider image uploaded successfully", ((TextView) done.findViewById(R.id.text_dialog)).getText().toString());
            done.findViewById(R.id.btn_dialog).performClick();
        }
        // The pager is waited on until it has two pages, which matches the Backend's two slider
        // records.
        TestBackend.waitFor(() -> pager.getAdapter().getCount() == 2);
        assertEquals(2, backend.records("sliders").size());

        // the page made for a position deletes that position's slider
        View page = (View) pager.getAdapter().instantiateItem(pager, 1);
        page.findViewById(R.id.imgSliderDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_dialog).performClick();
        Dialog deleted = TestBackend.nextDialog(confirm);
        assertEquals("Slider deleted.", ((TextView) deleted.findViewById(R.id.text_dialog)).getText().toString());
        assertEquals(1, backend.records("sliders").size());
        // The remaining record's PublicTemplateID is T1, so deleting the page at position 1
        // removed the other record.
        assertEquals("T1", backend.records("sliders").get(0).getAsJsonObject().get("PublicTemplateID").getAsString());
    }
}
