// Stand-in for the AppLovin SDK, which no registry serves: an ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
