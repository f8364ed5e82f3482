package com.ixbeto;

import android.view.ViewGroup;
import android.widget.TextView;

import com.ixbeto.activity.MainActivity;
import com.pen.sfreeplayfreeguides.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The host's part of the start: launches MainActivity in Robolectric, lets the splash and the ad
 * chain pass, and prints the rows of the screen that then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs main-looper work due within three seconds, so the splash and ad chain are over
        // before listItems is looked up.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ViewGroup list = (ViewGroup) activity.findViewById(R.id.listItems);
        System.out.println(activity.getTitle() + ", Level1 screen:");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.titleItem)).getText());
        }
    }

    /**
     * Runs the test without a build tool: prints each failure's trace and exits 1 if any test
     * failed, 0 otherwise.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
