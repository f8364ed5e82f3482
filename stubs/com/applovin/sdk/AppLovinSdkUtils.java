// Stand-in for the AppLovin SDK, which no registry serves: opens a native ad's click URL.
package com.applovin.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.applovin.nativeAds.AppLovinNativeAd;

public class AppLovinSdkUtils {

    public static void launchNativeAdClickUrl(Context context, AppLovinNativeAd ad) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getClickUrl())));
    }
}
