/*
 * Drives MainActivity under Robolectric from start to exit: the splash, the Level1 and Level2
 * lists, guide pages, YouTube videos, the options menu, the rate prompt on back and the return
 * reminder. Each test works on a fresh activity from the controller field, then advances the main
 * looper, because the splash, the ad chain and fragment changes run as posted work. The expected
 * titles, file names and video id depend on the guide data the app loads, so changing that data
 * means changing these asserts.
 */
package com.ixbeto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pen.sfreeplayfreeguides.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so no activity state crosses tests. setup() runs
     * create, start and resume, which is why the reminder test's pause is the first pause.
     */
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();

    /** Lets the splash and the ad chain pass. */
    void passSplash() {
        // Three seconds of main-looper time must cover the splash delay plus an ad chain in which
        // nothing fills; otherwise listItems is still absent.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    ListView list() {
        return (ListView) activity.findViewById(R.id.listItems);
    }

    /**
     * getChildAt indexes the views on screen, not adapter positions. The two match here only
     * because these short lists are never scrolled.
     */
    String rowTitle(int position) {
        return ((TextView) list().getChildAt(position).findViewById(R.id.titleItem)).getText().toString();
    }

    /**
     * Passes the position as both position and id, then runs the looper so that the fragment
     * transaction the click starts is applied before the next assert.
     */
    void tapRow(int position) {
        list().performItemClick(list().getChildAt(position), position, position);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsTheSplashThenTheLevel1ListWithImages() throws InterruptedException {
        // While the splash shows, mainContainner is not yet in the layout, so its lookup gives
        // null.
        assertNull(activity.findViewById(R.id.mainContainner));
        passSplash();
        assertEquals(2, list().getChildCount());
        assertEquals("Getting Started", rowTitle(0));
        assertEquals("Tips and Tricks", rowTitle(1));
        // With no provider filling, a failed banner leaves no view behind, so the slot has no
        // children.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.adContrainer)).getChildCount());
        ImageView image = (ImageView) list().getChildAt(0).findViewById(R.id.imageItem);
        // The row image appears only later, so the loop polls up to 50 times at 100 ms each (about
        // five seconds), idling the looper each time so a posted result can reach the ImageView.
        for (int wait = 0; wait < 50 && image.getDrawable() == null; wait++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void level2ListsTheChildrenInAlternatingColoursAndItsBackControlReturns() {
        passSplash();
        tapRow(0);
        assertEquals("Getting Started", ((TextView) activity.findViewById(R.id.titleTitle)).getText().toString());
        assertEquals("First Steps", rowTitle(0));
        assertEquals("Controls", rowTitle(1));
        // Rows alternate colours: position 0, which is even, takes item_background_color_event,
        // and position 1 takes item_background_color.
        int even = ((ColorDrawable) list().getChildAt(0).getBackground()).getColor();
        int odd = ((ColorDrawable) list().getChildAt(1).getBackground()).getColor();
        assertEquals(activity.getResources().getColor(R.color.item_background_color_event), even);
        assertEquals(activity.getResources().getColor(R.color.item_background_color), odd);

        // On Level2, buttonMenu is the back control. After it, the Level1 list returns and
        // Level2's title bar is gone.
        activity.findViewById(R.id.buttonMenu).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Getting Started", rowTitle(0));
        assertNull(activity.findViewById(R.id.titleTitle));
    }

    @Test
    public void aGuideOpensInTheWebViewActivityAfterTheAdChain() {
        passSplash();
        tapRow(0);
        // The second tap lands on the Level2 list the first tap showed. Its row 0, First Steps,
        // has content rather than a video, so it opens WebViewActivity instead of a fragment.
        tapRow(0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());

        // Robolectric records the started intent but does not launch it, so the test builds
        // WebViewActivity from that intent itself.
        WebViewActivity guide = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        // The title bar shows the guide's group, Getting Started, not the guide's own title.
        assertEquals("Getting Started", ((TextView) guide.findViewById(R.id.titleTitle)).getText().toString());
        WebView webView = (WebView) guide.findViewById(R.id.webView);
        assertEquals("file:///android_asset/guides/first_steps.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        guide.findViewById(R.id.buttonMenu).performClick();
        assertTrue(guide.isFinishing());

        // A second instance checks that system back also finishes the page, apart from buttonMenu.
        WebViewActivity again = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void aYoutubeGuidePlaysItsVideoAndBackReturnsToLevel2() {
        passSplash();
        // Row 1 of Level1 is Tips and Tricks, and its row 1 has a video id. It therefore plays in
        // a WebView inside MainActivity rather than in a new activity.
        tapRow(1);
        tapRow(1);
        WebView player = (WebView) activity.findViewById(R.id.youtubeView);
        assertEquals("https://www.youtube.com/embed/M7lc1UVf-VE", shadowOf(player).getLastLoadedUrl());
        assertTrue(player.getSettings().getJavaScriptEnabled());

        // Back pops the video screen and returns to the same Level2 list, whose row 1 is again
        // Video Walkthrough.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(activity.findViewById(R.id.youtubeView));
        assertEquals("Video Walkthrough", rowTitle(1));
    }

    @Test
    public void optionsMenuHoldsSettingsAndConsumesIt() {
        passSplash();
        // A RoboMenu lets the test call onCreateOptionsMenu directly. clickMenuItem returning true
        // shows that the settings item is consumed.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(activity.getString(R.string.action_settings), menu.findItem(R.id.action_settings).getTitle());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
    }

    /**
     * On the Level1 root, back has nothing left to pop and opens the rate prompt, which is then
     * the latest AlertDialog.
     */
    AlertDialog backOnRoot() {
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void backPopsThenPromptsToRateAndOnceRatedCloses() {
        passSplash();
        tapRow(0);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("Getting Started", rowTitle(0));

        AlertDialog prompt = backOnRoot();
        assertEquals(activity.getString(R.string.msg_rate), shadowOf(prompt).getMessage().toString());
        // The positive button opens the app's Play Store page and stores rated=true in the default
        // shared preferences while the activity stays open. With that flag set, the next back
        // finishes the activity without a prompt.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://play.google.com/store/apps/details?id=com.pen.sfreeplayfreeguides",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("rated", false));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratePromptMoreOpensTheDeveloperPageAndCancelCloses() {
        passSplash();
        // The neutral button opens the developer page for dev_name and keeps the activity open. A
        // second back shows the prompt again, and its negative button finishes the activity.
        backOnRoot().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.dev_name),
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        backOnRoot().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingSetsTheReminderComingBackCancelsItAndItPostsTheNotification() throws Exception {
        // This test skips passSplash. Pausing schedules the reminder on elapsed-realtime
        // 3*24*60*60*1000 = 259,200,000 ms ahead, and resuming cancels it. The exact equality
        // holds because nothing idles the looper between the pause and the check.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        controller.pause();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(SystemClock.elapsedRealtime() + 3 * 24 * 60 * 60 * 1000L, alarm.getTriggerAtMs());
        controller.resume();
        assertNull(alarms.getNextScheduledAlarm());

        // The kept alarm's PendingIntent is sent by hand. It reaches NotificationPublisher, which
        // posts under its notificationId a notification with the app name, push_notification_text
        // and a tap intent back to MainActivity.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(NotificationPublisher.notificationId);
        assertEquals(activity.getString(R.string.app_name), shadowOf(notification).getContentTitle().toString());
        assertEquals(activity.getString(R.string.push_notification_text), shadowOf(notification).getContentText().toString());
        PendingIntent open = notification.contentIntent;
        assertEquals(MainActivity.class.getName(), shadowOf(open).getSavedIntent().getComponent().getClassName());
    }
}
