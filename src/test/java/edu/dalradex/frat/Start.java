/*
 * Launches the app's launcher activity under Robolectric, the same way a device launcher would. It
 * then prints the visible texts of the first screen, and of a dialog if one is showing. Each of
 * these is also drawn into a PNG under target/. main runs the single test through JUnit so it can
 * be started as a program, and show writes one picture by way of printTexts.
 */
package edu.dalradex.frat;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a launcher does, under Robolectric: the package manager's launch intent opens
 * the manifest's launcher activity. Prints the texts of the first screen (and of its dialog) and
 * writes a PNG of each to target/. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Prints each failure's stack trace. The exit code is 0 on success and 1 otherwise, so a shell
     * can tell whether the start worked.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Asks the package manager for the launch intent, which resolves to the manifest's
        // launcher activity. This way no activity class is named here.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // The class is loaded by name from the intent's component and checked to be an Activity
        // subclass.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume until it is visible, and the
        // launch intent is passed along to it.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs tasks the activity posted while starting, such as a dialog shown after resume,
        // before anything is read.
        ShadowLooper.idleMainLooper();

        System.out.println("Screen: " + activity.getClass().getSimpleName());
        show(activity.getWindow().getDecorView(), "target/start.png");
        // getLatestDialog may be null, or may name a dialog that was already dismissed. Both cases
        // are checked before printing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            show(dialog.getWindow().getDecorView(), "target/start-dialog.png");
        }
    }

    private static void show(View root, String png) throws Exception {
        printTexts(root);
        // A view that was never laid out reports a size of 0, so 480 by 800 is used in that case.
        // Bitmap.createBitmap would reject a width or height of 0.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        OutputStream out = new FileOutputStream(png);
        // The quality value 100 has no effect on PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("  (picture: " + png + ")");
    }

    private static void printTexts(View view) {
        // INVISIBLE and GONE views are skipped together with their whole subtree, so only what a
        // user would see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out so the output holds only real labels.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
