// Stand-in for the AppLovin SDK, which no registry serves: the settings, none of which are used.
package com.applovin.sdk;

public class AppLovinSdkSettings {
}
