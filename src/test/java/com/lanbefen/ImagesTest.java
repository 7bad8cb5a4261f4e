package com.lanbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.lanbefen.common.Session;
import com.lanbefen.userProfile.UserProfileActivity;
import com.quanevo.R;
import com.quanevo.stub.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** J32 profile photo and J33 slider images, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.fresh();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    static File jpeg(File file, int width, int height) throws Exception {
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    @Test
    public void cameraPhotoIsConfirmedUploadedAndShown() throws Exception {
        TestBackend.signIn("retailer", "ret123");
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        assertEquals("Ravi Retailer", ((TextView) activity.findViewById(R.id.txtName)).getText().toString());
        activity.findViewById(R.id.imgProfile).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCamera).performClick();

        // the camera writes its photo where it was asked to, and returns no intent
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File photo = jpeg(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 120, 120);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to update your profile?", ((TextView) confirm.findViewById(R.id.text_dialog)).getText().toString());
        confirm.findViewById(R.id.btn_dialog).performClick();
        Dialog result = TestBackend.nextDialog(confirm);
        assertEquals("Your profile photo is updated.", ((TextView) result.findViewById(R.id.text_dialog)).getText().toString());
        result.findViewById(R.id.btn_dialog).performClick();
        assertEquals("Images/Profile/4-1.jpg", Session.profileImageUrl);
        assertTrue(Arrays.equals(java.nio.file.Files.readAllBytes(photo.toPath()), backend.images.get(Session.profileImageUrl)));
    }
}
