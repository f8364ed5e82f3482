/*
 * Relays display events for an AppLovinInterstitialActivity. A displayed ad is stored on the
 * activity and, unless the activity's flag i is set, passed on to it; a hidden ad is passed
 * straight to it.
 */
package com.applovin.adview;

import com.applovin.impl.sdk.AppLovinAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class h implements AppLovinAdDisplayListener {

  final AppLovinInterstitialActivity a;

  h(final AppLovinInterstitialActivity activity) {
    this.a = activity;
  }

  public void adDisplayed(AppLovinAd appLovinAd) {
    // The cast requires every displayed ad to be an AppLovinAdImpl, or a ClassCastException is
    // thrown.
    this.a.g = (AppLovinAdImpl) appLovinAd;
    if (!this.a.i) {
      AppLovinInterstitialActivity.access$3600(this.a, appLovinAd);
    }
  }

  public void adHidden(AppLovinAd appLovinAd) {
    AppLovinInterstitialActivity.access$3300(this.a, appLovinAd);
  }
}
