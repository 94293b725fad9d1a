/*
 * Launches the app's launcher activity under Robolectric, in a 640x400dp landscape configuration
 * with native graphics. It then clicks each entry of the sidebar list in turn, prints the texts
 * the screen area shows, and writes a PNG of the whole window for each entry. The layout is
 * assumed to be a ViewGroup whose child 0 is the sidebar ListView and whose child 1 is the screen
 * area.
 */
package com.ixvatro.NVBWCompanion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app as its Android host: opens each sidebar entry, prints its texts, saves target/screen-N.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h400dp-land")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest; without a launcher activity it is null and
        // the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives the activity through create, start and resume, so its views exist and are
        // laid out before they are read.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ViewGroup main = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ListView sidebar = (ListView) main.getChildAt(0);
        System.out.println(app.getClass().getSimpleName() + ", " + activity.getClass().getSimpleName() + ", sidebar:" + texts(sidebar));
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < sidebar.getCount(); i++) {
            // Passing the position as id fires the list's item click listener.
            sidebar.performItemClick(null, i, i);
            // Runs the tasks posted to the main looper, so the clicked screen is in place before
            // it is read and drawn.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen " + i + ":" + texts(main.getChildAt(1)));
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so a missing target folder makes this
            // throw.
            try (FileOutputStream out = new FileOutputStream("target/screen-" + i + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static String texts(View view) {
        // For example, a layout holding TextViews "A" and "B" yields " [A] [B]", and Button text
        // counts too.
        String texts = view instanceof TextView ? " [" + ((TextView) view).getText() + "]" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
