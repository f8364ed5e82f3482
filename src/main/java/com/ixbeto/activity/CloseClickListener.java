/*
 * Closes the web view screen: a click on the view this listener is attached to finishes the owning
 * WebViewActivity.
 */
package com.ixbeto.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    CloseClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
