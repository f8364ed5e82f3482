/*
 * Application subclass whose onCreate only runs the platform's default startup.
 */
package com.ixbeto;

import android.app.Application;

public class IxbeToApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

    }
}
