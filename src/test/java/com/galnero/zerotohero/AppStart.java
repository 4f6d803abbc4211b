package com.galnero.zerotohero;

import android.app.Activity;
import android.content.Intent;

import com.galnero.zerotohero.ui.activity.main.ConductorActivity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README: mvn -Pstart test). Does the host's part: launches the manifest's
 * launcher activity under Robolectric, follows the activities it starts, prints the texts on the
 * screen it ends on and writes a screenshot to target/start.png. With -Dstart.setup=true a person
 * first finishes the setup wizard and opens the main screen's drawer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(launch);
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = launch(next);
        }
        if (Boolean.getBoolean("start.setup")) {
            // a person goes through the first-run wizard, then opens the drawer
            ConductorActivity main = AppDriver.firstRun();
            main.openDrawers();
            AppDriver.settle();
            activity = main;
        }
        System.out.println("Screen: " + activity.getClass().getName());
        screenshot(activity, new File("target/start.png"));
        for (String text : AppDriver.texts(activity)) System.out.println("  " + text);
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        AppDriver.idle();
        return activity;
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
