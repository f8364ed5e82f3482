// Stand-in for the AppLovin SDK, which no registry serves: the ad size constant.
package com.applovin.sdk;

public class AppLovinAdSize {

    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
}
