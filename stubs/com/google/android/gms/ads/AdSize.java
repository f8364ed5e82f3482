// Stand-in for the AdMob SDK, which no registry serves: the banner size constant.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}
