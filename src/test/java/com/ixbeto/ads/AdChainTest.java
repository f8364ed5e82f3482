/*
 * Checks AdChain's ordering rules with FakeProvider, then runs MainActivity and the AppLovin
 * interstitial against ad SDK classes whose fill is switched by static fields such as
 * AdRequest.filled. Interstitials are tried one after another until one is closed, and then the
 * chain-end listener runs exactly once. Banners pass to the next provider on failure. noAds clears
 * those static fields after each test, so a fill set in one test cannot put an ad in front of
 * MainActivity's list in the next.
 */
package com.ixbeto.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialActivity;
import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixbeto.activity.MainActivity;
import com.pen.sfreeplayfreeguides.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdChainTest {

    /**
     * Counts calls to the chain-end listener. Each test gets a new instance, so the count starts
     * at 0.
     */
    int finished;
    ChainEndListener countFinish = () -> finished++;

    /** A provider whose ads either always come or never come, answered at once. */
    static class FakeProvider extends AdProvider {
        final boolean fills;
        int shows;
        int banners;

        FakeProvider(boolean fills) {
            this.fills = fills;
        }

        /**
         * Answers synchronously, so a whole chain of FakeProviders completes inside start(). A
         * provider that fills reports closed; one that does not reports failed.
         */
        @Override
        public void show() {
            shows++;
            if (fills) {
                listener.onClosed(this);
            } else {
                listener.onFailed(this);
            }
        }

        @Override
        public void loadBanner(LinearLayout layout) {
            // The view is added even when the banner then fails, so the slot counts below hold
            // only if the chain removes it.
            banners++;
            layout.addView(new TextView(activity));
            if (!fills) {
                listener.onBannerFailed(this);
            }
        }
    }

    @After
    public void noAds() {
        AdRequest.filled = false;
        Chartboost.filled = false;
        AppLovinSdk.nativeAd = null;
    }

    AdChain chain(Activity activity, FakeProvider... providers) {
        // The same providers serve as both the interstitial list and the banner list.
        return AdChain.create(activity, Arrays.asList(providers), Arrays.<AdProvider>asList(providers));
    }

    @Test
    public void interstitialsAreTriedInOrderUntilOneIsClosedAndTheListenerRunsOnce() {
        FakeProvider failing = new FakeProvider(false);
        FakeProvider filling = new FakeProvider(true);
        FakeProvider last = new FakeProvider(true);
        // Trace: failing reports failed, so filling is shown next. Filling reports closed, which
        // ends the chain, so last is never shown and finished is 1.
        chain(Robolectric.setupActivity(Activity.class), failing, filling, last).start(countFinish);
        assertEquals(1, failing.shows);
        assertEquals(1, filling.shows);
        assertEquals(0, last.shows);
        assertEquals(1, finished);
    }

    @Test
    public void whenAllFailTheListenerRunsOnceAtTheEndAndResetEndsSilently() {
        FakeProvider first = new FakeProvider(false);
        FakeProvider second = new FakeProvider(false);
        AdChain chain = chain(Robolectric.setupActivity(Activity.class), first, second);
        chain.start(countFinish);
        assertEquals(1, finished);
        // reset runs both providers once more and they fail again, yet finished stays 1, because
        // the end listener is not called a second time.
        chain.reset();
        assertEquals(2, first.shows);
        assertEquals(2, second.shows);
        assertEquals(1, finished);
    }

    @Test
    public void aFailedBannerMovesOnAndLeavesNoViewBehind() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FakeProvider failing = new FakeProvider(false);
        FakeProvider filling = new FakeProvider(true);
        LinearLayout slot = new LinearLayout(activity);
        // failing adds its TextView and fails, the chain removes that view and asks filling, whose
        // view stays, giving one child.
        chain(activity, failing, filling).showBanner(slot);
        assertEquals(1, failing.banners);
        assertEquals(1, filling.banners);
        assertEquals(1, slot.getChildCount());

        // With only a failing provider the slot ends with no child, including filling's view from
        // the previous call.
        chain(activity, failing).showBanner(slot);
        assertEquals(0, slot.getChildCount());
    }

    MainActivity startMain() {
        return startMainController().get();
    }

    ActivityController<MainActivity> startMainController() {
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        // Three seconds of looper time carry MainActivity past the splash and its ad chain.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return started;
    }

    void close(Dialog ad) {
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mainActivityShowsTheAdmobInterstitialBeforeLevel1AndItsBanner() {
        // With AdMob filling, the interstitial shows before Level1, which appears only after it is
        // closed. The banner slot then holds an AdView.
        AdRequest.filled = true;
        MainActivity activity = startMain();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(activity.findViewById(R.id.listItems));

        close(ad);
        assertFalse(ad.isShowing());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.listItems)).getChildCount());
        ViewGroup slot = (ViewGroup) activity.findViewById(R.id.adContrainer);
        assertTrue(slot.getChildAt(0) instanceof AdView);
    }

    @Test
    public void backWhileTheChartboostInterstitialShowsOnlyClosesIt() {
        // Back while the Chartboost dialog shows closes only the ad: the chain proceeds to Level1,
        // no rate prompt appears and the activity keeps running.
        Chartboost.filled = true;
        MainActivity activity = startMain();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(ad.isShowing());
        assertEquals(2, ((ViewGroup) activity.findViewById(R.id.listItems)).getChildCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mainActivityBannerShowsTheAppLovinNativeAdOpensItAndReloadsAfterAMinuteUntilDestroyed() {
        // The native ad fills the banner: its CTA text becomes the title, its description text the
        // description, and a click opens its click URL.
        AppLovinSdk.nativeAd = new AppLovinNativeAd("file:///android_asset/images/coins.png", "Install now",
                "A free puzzle game", "https://ads.example/click");
        ActivityController<MainActivity> started = startMainController();
        MainActivity activity = started.get();
        ViewGroup slot = (ViewGroup) activity.findViewById(R.id.adContrainer);
        View banner = slot.getChildAt(0);
        assertEquals("Install now", ((TextView) banner.findViewById(R.id.title)).getText().toString());
        assertEquals("A free puzzle game", ((TextView) banner.findViewById(R.id.description)).getText().toString());

        banner.performClick();
        assertEquals("https://ads.example/click", shadowOf(activity).getNextStartedActivity().getDataString());

        // After 60 seconds a new banner view replaces the old one rather than being added beside
        // it. After destroy, a further minute leaves the view unchanged, so reloading stops with
        // the activity.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(1, slot.getChildCount());
        View reloaded = slot.getChildAt(0);
        assertNotSame(banner, reloaded);

        started.pause().stop().destroy();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertSame(reloaded, slot.getChildAt(0));
    }

    @Test
    public void appLovinInterstitialShowsThePreloadedAdThroughItsActivityAndClosingEndsTheChain() {
        // The native ad field is what makes the AppLovin ad service answer. Idling before start
        // gives the provider's preload time to arrive, so start shows that ad at once.
        AppLovinSdk.nativeAd = new AppLovinNativeAd("", "", "", "");
        Activity host = Robolectric.setupActivity(Activity.class);
        AdChain chain = AdChain.create(host, Collections.<AdProvider>singletonList(new AppLovinAdProvider("key")),
                Collections.<AdProvider>emptyList());
        ShadowLooper.idleMainLooper();
        chain.start(countFinish);
        Intent shown = shadowOf(host).getNextStartedActivity();
        assertEquals(AppLovinInterstitialActivity.class.getName(), shown.getComponent().getClassName());

        AppLovinInterstitialActivity interstitial = Robolectric.buildActivity(AppLovinInterstitialActivity.class, shown)
                .setup().get();
        // The chain ends when the interstitial is closed, not when it is shown: finished is 0
        // while it is on screen and 1 after its Close button finishes the activity.
        assertEquals(0, finished);
        ((ViewGroup) interstitial.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(interstitial.isFinishing());
        assertEquals(1, finished);
    }
}
