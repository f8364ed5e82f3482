// Stand-in for the AdMob SDK, which no registry serves: there is no ad network here, so a request
// is answered from the static setting `filled`.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    /** Whether the network has an ad to serve; only a test or a run sets it. */
    public static boolean filled;

    static final int ERROR_CODE_NO_FILL = 3;

    /** Answers on the main looper, as the SDK does: onLoaded runs, or the listener hears no fill. */
    void answer(final Runnable onLoaded, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                onLoaded.run();
            } else {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {

        /**
         * Ignores the device id, which the real builder records.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
