// Stand-in for the AppLovin SDK, which no registry serves: a native ad.
package com.applovin.nativeAds;

public class AppLovinNativeAd {

    final String iconUrl;
    final String ctaText;
    final String descriptionText;
    final String clickUrl;

    public AppLovinNativeAd(String iconUrl, String ctaText, String descriptionText, String clickUrl) {
        this.iconUrl = iconUrl;
        this.ctaText = ctaText;
        this.descriptionText = descriptionText;
        this.clickUrl = clickUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
