/*
 * Runs the launcher and signs in with the login and password system properties, defaulting to the
 * retailer. It waits until the dashboard shows both balances and prints the text of every visible
 * view. png also lays the window out at 1080x2400, draws it into a bitmap and writes that as a PNG
 * named after the login. Both tests share start, which resets the Backend itself because this
 * class has no setUp.
 */
package com.lanbefen;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.common.Session;
import com.quanevo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start: runs the launcher against the stand-in server, signs in as the user the
 * command line names (-Dlogin, -Dpassword), and prints the texts on screen; png also writes a PNG
 * of the dashboard to target/. It is not part of the test run (its name is no test's).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    /**
     * Resets the Backend, signs in through the form and waits, first for a Session key or a
     * finishing activity and then for both balance texts. It then prints what the screen shows.
     */
    private static MainActivity start() throws Exception {
        TestBackend.fresh();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.editUserName)).setText(System.getProperty("login", "retailer"));
        ((EditText) main.findViewById(R.id.editPassword)).setText(System.getProperty("password", "ret123"));
        main.findViewById(R.id.btnLogin).performClick();
        // Session.keyData being set marks an accepted sign-in; a finishing activity also ends this
        // wait.
        TestBackend.waitFor(() -> Session.keyData != null || main.isFinishing());
        TestBackend.waitFor(() -> ((TextView) main.findViewById(R.id.txtCommission)).getText().toString().startsWith("Rs.")
                && ((TextView) main.findViewById(R.id.txtMainBalance)).getText().toString().startsWith("Rs."));
        // Drains work queued by the replies before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The header uses the name and role Session received at sign-in.
        StringBuilder texts = new StringBuilder("Signed in as " + Session.userName + " (" + Session.userRole + ")\n");
        print(main.getWindow().getDecorView(), texts);
        System.out.println(texts);
        return main;
    }

    /**
     * Walks the tree depth first, skipping any view that is not VISIBLE together with all its
     * children. It appends every non-empty TextView text (buttons and edit fields included) on its
     * own line.
     */
    private static void print(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void texts() throws Exception {
        start();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void png() throws Exception {
        View screen = start().getWindow().getDecorView();
        // Measuring exactly 1080x2400 and laying out at that size gives the tree the bounds of the
        // bitmap it is drawn into.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 2400);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        String file = "target/dashboard-" + System.getProperty("login", "retailer") + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
