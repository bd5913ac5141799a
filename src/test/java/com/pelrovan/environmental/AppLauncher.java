/*
 * Runs the app's launch path once under Robolectric with native graphics rendering. start() brings
 * up the local backend server and builds WelcomeActivity from a MAIN/LAUNCHER intent. It then
 * answers any permission request, advances the main looper clock by 4 s and follows the activity
 * start to LoginActivity. show() forces the window to 480×800 pixels, draws it into a bitmap
 * written as a PNG, and prints the activity name and its visible texts.
 */
package com.pelrovan.environmental;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pelrovan.environmental.ui.activity.login.LoginActivity;
import com.pelrovan.environmental.ui.activity.login.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the backend stand-in, launches WelcomeActivity as Android
 * starts a launcher activity, grants the permission request, lets the countdown run, then prints
 * the screen that shows with its texts and saves a picture of it (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + AppTestSupport.startServer());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        // A null request means the activity asked for no permissions, so the grant step is
        // skipped.
        if (request != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            // A fresh int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
            // requested permission is reported as granted.
            welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        // Moving the main looper clock 4 s forward runs the delayed tasks posted in that window;
        // next() below fails if no LoginActivity start was recorded by then.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        LoginActivity login = AppTestSupport.next(welcome, LoginActivity.class);
        // A condition that is already true skips the wait loop but still idles the main looper
        // once, so work the login screen queued at creation runs before drawing.
        AppTestSupport.waitFor(() -> true);
        show(login, "target/screen.png");
    }

    static void show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Explicit measure and layout give the view tree exactly the bitmap's 480×800 size before
        // it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName());
        System.out.print(AppTestSupport.texts(root));
        System.out.println("picture: " + png);
    }
}
