// Stand-in for the AppLovin SDK, which no registry serves: the ad that the network serves.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdImpl implements AppLovinAd {
}
