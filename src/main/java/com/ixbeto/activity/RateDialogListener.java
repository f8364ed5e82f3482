/*
 * Handles the three buttons of the dialog built in MainActivity.promptRate. Positive opens the
 * store page and sets the rated flag, neutral opens the developer page, and negative counts an
 * exit attempt.
 */
package com.ixbeto.activity;

import android.content.DialogInterface;

class RateDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.openRatePage();
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                // exitAttempts starts at 0 and is incremented before the test, so after the first
                // cancel it is 1, the test fails and the activity finishes.
                activity.exitAttempts++;

                if (activity.exitAttempts < 1) {
                    activity.promptRate();
                } else {
                    activity.finish();
                }

                break;

            case DialogInterface.BUTTON_NEUTRAL:
                activity.openDeveloperPage();
                break;
        }
    }
}
