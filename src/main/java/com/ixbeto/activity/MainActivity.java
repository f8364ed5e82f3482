/*
 * Hosts the app's main flow. onCreate loads data.json into DataProvider, builds the ad chain and
 * shows the splash layout; two seconds later StartAdsTask starts the chain, whose end callback
 * Level1Opener switches to the main layout with Level1Fragment. OnNavigation callbacks either push
 * fragments directly or run the ad chain before opening a guide. Back presses may trigger an
 * interstitial or, on the last back-stack entry, a rate prompt. A reminder notification is
 * scheduled on pause and cancelled on resume.
 */
package com.ixbeto.activity;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.ixbeto.ads.AdChain;
import com.ixbeto.ads.AdProvider;
import com.ixbeto.ads.AdmobAd;
import com.ixbeto.ads.AppLovinAdProvider;
import com.ixbeto.ads.ChartboostAd;
import com.ixbeto.adapters.OnNavigation;
import com.ixbeto.model.GuideItem;
import com.ixbeto.model.Level1Item;
import com.ixbeto.utils.AssetReader;
import com.ixbeto.data.DataProvider;
import com.ixbeto.data.YoutubeHelper;
import com.ixbeto.fragments.BaseFragment;
import com.ixbeto.fragments.Level2Fragment;
import com.pen.sfreeplayfreeguides.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends FragmentActivity implements OnNavigation {

    /**
     * Created in initAds during onCreate; every lifecycle method below that uses it depends on
     * onCreate having run first.
     */
    AdChain adManager;

    /**
     * Counts cancels of the rate dialog; RateDialogListener increments it and decides from it
     * whether to finish.
     */
    int exitAttempts = 0;

    public void showAds() {
        Log.d("showAdsAtStart", "showAdsAtStart");
        adManager.start(new Level1Opener(this));

    }

    public void scheduleNotification(long time) {
        Intent notificationIntent = new Intent(this, NotificationPublisher.class);
        // Request code 0 with the same intent yields the same PendingIntent as cancelNotification,
        // so both methods address one alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // This is call time since device start up
        long futureInMillis = SystemClock.elapsedRealtime() + time;
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Cancelling first means repeated pauses replace the pending reminder instead of adding
        // alarms.
        alarmManager.cancel(pendingIntent);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pendingIntent);
    }

    public void showFragment(BaseFragment fragment, String tag) {
        // Each fragment replaces the container and is pushed on the back stack. The
        // allowing-state-loss commit lets this run from delayed callbacks even after instance
        // state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mainContainner, fragment)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Returns true with roughly percent% probability. Example: a draw of 1073741823, about half of
     * Integer.MAX_VALUE, gives 50.0, which is at most 70, so the result is true.
     */
    public boolean shouldShowAd(float percent) {
        Random rand = new Random();
        int value = rand.nextInt(Integer.MAX_VALUE);

        return ((value * 100f) / Integer.MAX_VALUE) <= percent;
    }

    public void initAds() {
        List<AdProvider> primary = new ArrayList<>();
        List<AdProvider> secondary = new ArrayList<>();

        // The same AdMob instance is placed in both lists, so the primary and secondary chains
        // share one provider object.
        AdProvider admob = new AdmobAd("YOUR_ADMOB_AD_UNIT_ID_1", "YOUR_ADMOB_AD_UNIT_ID_2");

        primary.add(admob);
        primary.add(new ChartboostAd("YOUR_CHARTBOOST_APP_ID","YOUR_CHARTBOOST_APP_SIGNATURE"));

        secondary.add(admob);
        secondary.add(new AppLovinAdProvider("YOUR_APPLOVIN_SDK_KEY"));

        adManager = AdChain.create(this, primary, secondary);
    }

    public void showInterstitialAd() {
        // An interstitial is requested by resetting the ad chain rather than by a dedicated show
        // call.
        adManager.reset();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Guide data must be loaded into DataProvider before any fragment that reads it is shown.
        String json = AssetReader.readAsset(this, "data.json");

        DataProvider.getInstance().initWithJsonData(json);

        initAds();
        setContentView(R.layout.activity_splash);

        // adManager only exists after initAds, so this call has to come after it.
        adManager.notifyCreate();

        YoutubeHelper.getInstance().initWithContext(this, "YOUR_YOUTUBE_API_KEY");

        // Leaves the splash layout visible for 2000 ms, then StartAdsTask calls showAds.
        new Handler().postDelayed(new StartAdsTask(this), 2000);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onNagivateToGuide(GuideItem item) {
        // The guide opens only when the ad chain finishes and calls GuideOpenCallback.onFinished.
        adManager.start(new GuideOpenCallback(this, item));
    }

    @Override
    public void onNagivateToLevelItem2(Level1Item item) {
        Level2Fragment fragment = new Level2Fragment();
        fragment.setItemLevel1(item);

        showFragment(fragment, "Level2Fragment");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Remind the user after three days
        scheduleNotification(3 * 24 * 60 * 60 * 1000L);
    }

    public void cancelNotification() {
        Intent notificationIntent = new Intent(this, NotificationPublisher.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        cancelNotification();
    }

    @Override
    protected void onStart() {
        super.onStart();
        adManager.notifyStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adManager.notifyDestroy();
    }

    @Override
    public void onBack(BaseFragment baseFragment) {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        // While an interstitial is ready, the press is consumed without navigating.
        if (!adManager.hasReadyInterstitial()) {
            // With only one entry left, popping would empty the container, so the rate prompt is
            // shown instead.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                promptRate();
            } else {
                // About 70% of other back presses also reset the ad chain before normal back
                // handling pops the fragment.
                if (shouldShowAd(70f)) {
                    showInterstitialAd();
                }

                super.onBackPressed();

            }
        }
    }

    void promptRate() {
        // Once the "rated" preference is set, the prompt is skipped and the activity simply
        // finishes.
        if (!PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("rated", false)) {
            RateDialogListener listener = new RateDialogListener(this);
            new AlertDialog.Builder(this).setMessage(R.string.msg_rate)
                    .setPositiveButton(R.string.rate, listener)
                    .setNeutralButton(R.string.more, listener)
                    .setNegativeButton(R.string.cancel, listener)
                    .show();
        } else {
            finish();
        }
    }

    public void openRatePage() {
        final String appPackageName = getPackageName();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));

        // commit writes synchronously, so the flag is already stored before the next promptRate
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("rated", true).commit();
    }

    public void openDeveloperPage() {
        String uriString = "https://play.google.com/store/apps/developer?id=" + getString(R.string.dev_name);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uriString)));
    }

}
